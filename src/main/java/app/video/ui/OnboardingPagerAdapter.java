/*
 * Supplies onboarding pages to a ViewPager from three parallel lists: drawable resource ids,
 * titles and descriptions. Each page is inflated on demand, filled by position, added to the
 * container and returned as its own key, and destroyItem removes that same view. The page count
 * comes from the image list alone, so the other two lists may be shorter and each page checks all
 * three sizes.
 */
package app.video.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralledor.hd.video.R;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class OnboardingPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList images;
    public final ArrayList titles;
    public final ArrayList descriptions;
    public OnboardingPagerAdapter(Context context, ArrayList<Integer> images, ArrayList<String> titles, ArrayList<String> descriptions) {
        super();
        this.context = context;
        this.images = images;
        this.titles = titles;
        this.descriptions = descriptions;

    }

    @Override
    public int getCount() {
        return this.images.size();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = this.context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.onboarding_item, container, false);
        ImageView thumbnail = inflate.findViewById(R.id.onboarding_image);
        TextView title = inflate.findViewById(R.id.onboarding_title);
        LinearLayout layout = inflate.findViewById(R.id.text_container);
        TextView subtitle = inflate.findViewById(R.id.onboarding_subtitle);
        FrameLayout overlayTopLeft = inflate.findViewById(R.id.overlayTopLeft);
        ArrayList images = this.images;

        // Example: with 3 images but 2 titles, page 2 fails this check and gets the fallback
        // drawable with blank texts instead of an IndexOutOfBoundsException.
        if (position < images.size() && position < this.titles.size() && position < this.descriptions.size()) {
            // The element is an Integer, so Glide loads it as a drawable resource id.
            Glide.with(context).load((Integer) images.get(position)).into(thumbnail);
            title.setText((CharSequence) this.titles.get(position));
            subtitle.setText((CharSequence) this.descriptions.get(position));
        } else {
            Log.e("OnBoardingPagerAdapter", "Index " + position + " out of bounds for lists of size " + images.size());
            Glide.with(context).load(R.drawable.onboarding2).into(thumbnail);
            title.setText("");
            subtitle.setText("");
        }

        String positionText = String.valueOf(position);
        Log.d("skjfff", positionText);

        // The pager expects instantiateItem to add the page itself; the same view is returned as
        // the key object.
        container.addView(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Delegates to the overload below, which removes the page view passed as the key.
        destroyItem(container, object);
    }

    public void destroyItem(ViewGroup container, Object object) {
        container.removeView((View) object);
    }
}
