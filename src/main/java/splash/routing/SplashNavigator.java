/*
 * Picks the first screen after the splash from a stored flag, and offers a helper that builds
 * typed dynamic proxies. Subclasses supply the abstract members: readiness, link and URI-event
 * handling, target resolution and view lookup. openInitialScreen reads isFirstLaunch from the
 * default shared preferences and logs a splash_get_start analytics event that names the
 * destination. It then starts that activity and finishes the caller.
 */
package splash.routing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.InputEvent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralledor.hd.video.activities.HomeActivity;
import com.ralledor.hd.video.activities.LanguagesActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class SplashNavigator {
    public static volatile Object secondaryAdapter;
    public static volatile Object primaryAdapter;

    public abstract boolean isReady();

    public abstract Object handleUriEvent(Uri link, InputEvent input, Continuation continuation);

    public abstract Object handleLink(Uri uri, Continuation continuation);

    public abstract Object resolveTarget(Continuation continuation);

    public abstract View findViewById(int viewId);

    /**
     * Returns null when no handler is given. Otherwise it creates a proxy that implements only
     * target, using this class's loader, and cast checks that the proxy is a target.
     */
    public static Object newProxy(Class target, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        Object proxy = Proxy.newProxyInstance(SplashNavigator.class.getClassLoader(), new Class[]{target}, handler);
        return target.cast(proxy);
    }

    /**
     * context must be an Activity, because it is cast to Activity so it can be finished after the
     * next screen starts.
     */
    public static void openInitialScreen(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
        // An absent key counts as true, so a fresh install goes to LanguagesActivity.
        boolean isFirstLaunch = preferences.getBoolean("isFirstLaunch", true);
        String intentMessage;
        if (isFirstLaunch) {
            FirebaseAnalytics firebaseInstance = FirebaseAnalytics.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(firebaseInstance, "getInstance(...)");
            Bundle params = new Bundle();
            intentMessage = "splash to LanguagesActivity";
            // The event name and its single parameter share the key, and the parameter value names
            // the destination.
            params.putString("splash_get_start", intentMessage);
            firebaseInstance.logEvent("splash_get_start", params);
            context.startActivity(new Intent(context, LanguagesActivity.class));
            ((Activity) context).finish();
        } else {
            FirebaseAnalytics firebaseInstance = FirebaseAnalytics.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(firebaseInstance, "getInstance(...)");
            Bundle params = new Bundle();
            intentMessage = "splash to HomeActivity";
            params.putString("splash_get_start", intentMessage);
            firebaseInstance.logEvent("splash_get_start", params);
            context.startActivity(new Intent(context, HomeActivity.class));
            ((Activity) context).finish();
        }
    }
}
