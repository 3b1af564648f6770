/*
 * Drives a two-page ViewPager of fragments, a video picker page and a folder page, with titles
 * taken from string resources. instantiateItem and destroyItem queue page operations on one
 * FragmentTransaction created on first use. finishUpdate commits it synchronously and clears it,
 * so the pager's order of startUpdate, then instantiate or destroy, then finishUpdate must hold.
 * Pages are attached and detached rather than removed, and are found again by a tag built from the
 * container id and the position. setPrimaryItem and instantiateItem keep only the current primary
 * page menu-visible and user-visible.
 */
package app.video.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dialog.FolderFragment;
import app.dialog.PickerFragment;

import java.util.Collections;
import com.ralledor.hd.video.R;

/**
 * Shows two fragment pages. Ops accumulate in one lazily created currentTransaction until finishUpdate runs
 * it.
 */
public final class VideoTabsAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public final Context context;
    /**
     * Null between updates and non-null while operations are queued.
     */
    public FragmentTransaction currentTransaction = null;
    /**
     * The page last given menu visibility and the user-visible hint; cleared when that fragment is
     * detached.
     */
    public Fragment currentPrimaryItem = null;

    /**
     * Set while a commit runs; a reentrant finishUpdate during that time skips the commit but
     * still drops the queued transaction.
     */
    public boolean isCommitting;

    public VideoTabsAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.currentTransaction == null) {
            FragmentManager fragmentManager = this.fragmentManager;
            // Created lazily here and in instantiateItem, so several ops share one transaction until finishUpdate.
            this.currentTransaction = fragmentManager.beginTransaction();
        }
        FragmentTransaction transaction = this.currentTransaction;
        // A fragment with no manager, or with this adapter's manager, may be detached; one owned
        // by another manager throws below.
        FragmentManager manager = fragment.getFragmentManager();
        if (manager == null || manager == this.fragmentManager) {
            // Op 6 is a detach, so the fragment keeps its tag and instantiateItem can reattach it later.
            transaction.detach(fragment);
            // Clearing the primary keeps setPrimaryItem from later hiding a detached fragment.
            if (fragment.equals(this.currentPrimaryItem)) {
                this.currentPrimaryItem = null;
                return;
            }
            return;
        }
        throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                + fragment.toString() + " is already attached to a FragmentManager.");
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.isCommitting) {
                try {
                    this.isCommitting = true;
                    // When isAddToBackStackAllowed reports false, an exception is thrown without
                    // committing; the finally block clears isCommitting, but currentTransaction
                    // keeps the queued ops.
                    if (transaction.isAddToBackStackAllowed()) {
                        // Runs the pending transaction right away
                        FragmentManager manager = this.fragmentManager;
                        // A destroyed manager cannot run transactions, so the queued ops are
                        // dropped and the adapter resets without committing.
                        if (manager.isDestroyed()) {
                            this.isCommitting = false;
                            this.currentTransaction = null;
                            return;
                        } else {
                            // Commits synchronously and does not throw if state is already saved,
                            // so the page fragments are in place before finishUpdate returns.
                            transaction.commitNowAllowingStateLoss();
                        }
                    } else {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                } finally {
                    this.isCommitting = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        // Two positions, 0 and 1, the ones getPageTitle and instantiateItem handle separately.
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        Context context = this.context;
        if (position == 0) {
            return context.getString(R.string.tab_videos_title);
        }
        if (position == 1) {
            return context.getString(R.string.tab_folders_title);
        }
        // Any position other than 1 gets the videos title, matching the picker page that
        // instantiateItem builds for it.
        return context.getString(R.string.tab_videos_title);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        Fragment newFragment;
        FragmentManager manager = this.fragmentManager;
        if (this.currentTransaction == null) {
            this.currentTransaction = manager.beginTransaction();
        }
        // The position doubles as the item id in the tag; for example, container id 7 and position
        // 1 give "android:switcher:7:1".
        long itemId = position;
        Fragment fragment = manager.findFragmentByTag("android:switcher:" + viewGroup.getId() + ":" + itemId);
        // A fragment already holding this tag, such as one the manager restored after recreation,
        // is reattached instead of a second one being created.
        if (fragment != null) {
            FragmentTransaction transaction = this.currentTransaction;
            transaction.attach(fragment);
        } else {
            // Position 1 builds the folder page; 0 and any other position build the picker page.
            if (position != 0) {
                if (position != 1) {
                    newFragment = new PickerFragment();
                } else {
                    newFragment = new FolderFragment();
                }
            } else {
                newFragment = new PickerFragment();
            }
            fragment = newFragment;
            this.currentTransaction.add(viewGroup.getId(), fragment, "android:switcher:" + viewGroup.getId() + ":" + itemId);
        }
        // A page other than the current primary item gets the same setMenuVisibility and
        // setUserVisibleHint(false) calls that setPrimaryItem
        // applies to the outgoing primary.
        if (fragment != this.currentPrimaryItem) {
            if (fragment.isMenuVisible()) {
                fragment.setMenuVisibility(false);
            }
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Matches by identity with the fragment's root view, which stays null until the queued
        // transaction has created that view.
        if (((Fragment) obj).getView() == view) {
            return true;
        }
        return false;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment primaryItem = this.currentPrimaryItem;
        // Nothing changes when the same fragment stays primary.
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                if (primaryItem.isMenuVisible()) {
                    primaryItem.setMenuVisibility(false);
                }
                primaryItem.setUserVisibleHint(false);
            }
            if (!fragment.isMenuVisible()) {
                fragment.setMenuVisibility(true);
            }
            fragment.setUserVisibleHint(true);
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // Fragment tags embed the container id, so a container without one is rejected.
        if (viewGroup.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
