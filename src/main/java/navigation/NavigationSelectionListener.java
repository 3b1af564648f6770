/*
 * Maps a bottom-navigation tap to a fragment and passes it, with a tag, to
 * MainActivity.showFragment. Each selection builds a new fragment instance instead of reusing one;
 * kind is stored but never read.
 */
package navigation;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.MainActivity;

import app.dialog.FavoritesFragment;
import app.dialog.MainFragment;
import app.dialog.SettingsFragment;

/**
 * Bottom navigation of the main screen: each item shows its fragment in the container. kind is the
 * caller's tag (5 for MainActivity).
 */
public final class NavigationSelectionListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final int kind;

    public NavigationSelectionListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Any id other than favourites or settings, the videos item among them, falls through to
        // the videos tab.
        int id = item.getItemId();
        if (id == R.id.nav_favorites) {
            this.activity.showFragment(new FavoritesFragment(), "favorites");
        } else if (id == R.id.nav_settings) {
            this.activity.showFragment(new SettingsFragment(), "more");
        } else {
            this.activity.showFragment(new MainFragment(), "videos");
        }
        // Returning true makes the bar show the tapped item as selected.
        return true;
    }
}
