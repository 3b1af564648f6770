/*
 * Handles clicks on MainFragment's side panel and its three tab views, with the action value fixed
 * at construction picking the branch. Action 0 needs only the host activity, while the tab
 * branches also swap the child fragment in the container and restyle the tabs through getBinding.
 * MainFragment.setupViews builds one instance per control with actions 0 to 3, so the subtitle
 * tab, action 3, takes the default branch.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.HistoryActivity;
import com.ralledor.hd.video.ads.AppClass;


import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;

import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves four MainFragment controls, and action selects the behaviour. Actions
 * 1, 2 and any other value replace the content of container R.id.tab_container and restyle the three tabs.
 * The clicked tab gets drawable R.drawable.tab_selected_bg and color R.color.tab_text_selected, while the other two get
 * R.drawable.tab_unselected_bg and R.color.tab_text_unselected.
 */
public final class TabClickListener implements View.OnClickListener {
    /**
     * Never changed after construction, so one listener always takes the same branch.
     */
    public final int action;
    /**
     * The fragment's view must exist before a tab click, since branches 1, 2 and default call
     * getBinding, which throws otherwise.
     */
    public final MainFragment fragment;

    public TabClickListener(MainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // Opens the history screen through the interstitial helper
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppCompatActivity mainActivity = (AppCompatActivity) fragment.requireActivity();
                // A new HistoryActivity object is passed to AdHelper.showInterstitial with five
                // empty strings and the interstitial ad unit; checkNotNull makes onClick throw
                // when that unit is null.
                HistoryActivity historyActivity = new HistoryActivity();
                String str = AppClass.interstitialAdUnit;
                Intrinsics.checkNotNull(str);
                AdHelper.showInterstitial(mainActivity, historyActivity, "", "", "", "", "", str);
                return;
            // Only this tab shows image; the other tab branches hide it.
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((ImageView) fragment.getBinding().image).setVisibility(View.VISIBLE);
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                // Calling getClass() throws a NullPointerException right away if getChildFragmentManager() returned
                // null, before a transaction is built on it.
                fragmentManager.getClass();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Same content MainFragment.setupViews places at start, so this tab brings back
                // the initial view.
                transaction.replace(R.id.tab_container, new SortedVideoFragment(), null);
                // commit only schedules the swap while the restyling below applies at once;
                // nothing is added to the back stack, so Back does not return to the previous tab.
                transaction.commit();
                // Each branch sets all three backgrounds and all three text colors, so the result
                // does not depend on which tab was selected before.
                fragment.getBinding().titleView.setBackground(fragment.requireContext().getDrawable(R.drawable.tab_selected_bg));
                fragment.getBinding().captionView.setBackground(fragment.requireContext().getDrawable(R.drawable.tab_unselected_bg));
                fragment.getBinding().subtitleView.setBackground(fragment.requireContext().getDrawable(R.drawable.tab_unselected_bg));
                fragment.getBinding().titleView.setTextColor(fragment.requireContext().getColor(R.color.tab_text_selected));
                fragment.getBinding().subtitleView.setTextColor(fragment.requireContext().getColor(R.color.tab_text_unselected));
                fragment.getBinding().captionView.setTextColor(fragment.requireContext().getColor(R.color.tab_text_unselected));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((ImageView) fragment.getBinding().image).setVisibility(View.GONE);
                FragmentManager fragmentManager2 = fragment.getChildFragmentManager();
                fragmentManager2.getClass();
                FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                // The caption tab shows PlaylistFragment.
                transaction2.replace(R.id.tab_container, new PlaylistFragment(), null);
                transaction2.commit();
                fragment.getBinding().titleView.setBackground(fragment.requireContext().getDrawable(R.drawable.tab_unselected_bg));
                fragment.getBinding().captionView.setBackground(fragment.requireContext().getDrawable(R.drawable.tab_selected_bg));
                fragment.getBinding().subtitleView.setBackground(fragment.requireContext().getDrawable(R.drawable.tab_unselected_bg));
                fragment.getBinding().titleView.setTextColor(fragment.requireContext().getColor(R.color.tab_text_unselected));
                fragment.getBinding().subtitleView.setTextColor(fragment.requireContext().getColor(R.color.tab_text_unselected));
                fragment.getBinding().captionView.setTextColor(fragment.requireContext().getColor(R.color.tab_text_selected));
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager fragmentManager3 = fragment.getChildFragmentManager();
                fragmentManager3.getClass();
                FragmentTransaction transaction3 = fragmentManager3.beginTransaction();
                // Serves action 3 and any other value, showing FolderFragment.
                transaction3.replace(R.id.tab_container, new FolderFragment(), null);
                transaction3.commit();
                ((ImageView) fragment.getBinding().image).setVisibility(View.GONE);
                fragment.getBinding().titleView.setBackground(fragment.requireContext().getDrawable(R.drawable.tab_unselected_bg));
                fragment.getBinding().captionView.setBackground(fragment.requireContext().getDrawable(R.drawable.tab_unselected_bg));
                fragment.getBinding().subtitleView.setBackground(fragment.requireContext().getDrawable(R.drawable.tab_selected_bg));
                fragment.getBinding().titleView.setTextColor(fragment.requireContext().getColor(R.color.tab_text_unselected));
                fragment.getBinding().subtitleView.setTextColor(fragment.requireContext().getColor(R.color.tab_text_selected));
                fragment.getBinding().captionView.setTextColor(fragment.requireContext().getColor(R.color.tab_text_unselected));
                return;
        }
    }
}
