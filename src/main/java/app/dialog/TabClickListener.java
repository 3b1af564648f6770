package app.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.G_2;

import com.ralledor.hd.video.activities.HistoryActivity;
import com.ralledor.hd.video.ads.AppClass;

import checks.NullChecks;

import base.BaseActivity;

import app.ads.AdHelper;

import androidx.fragment.app.a_2;

/**
 * One listener class serves four MainFragment controls, and action selects the behaviour. Actions
 * 1, 2 and any other value replace the content of container 2131362298 and restyle the three tabs.
 * The clicked tab gets drawable 2131231453 and color 2131100485, while the other two get
 * 2131231455 and 2131099799.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int action;
    public final MainFragment fragment;

    public TabClickListener(MainFragment mainFragment, int i) {
        this.action = i;
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = MainFragment.DEFAULT_MODE;
        MainFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // Opens the history screen through the interstitial helper
                NullChecks.checkParameter(fragment, "this$0");
                BaseActivity mainActivity = (BaseActivity) fragment.Q();
                HistoryActivity historyActivity = new HistoryActivity();
                String str = AppClass.interstitialAdUnit;
                NullChecks.checkNotNull(str);
                AdHelper.showInterstitial(mainActivity, historyActivity, "", "", "", "", "", str);
                return;
            // Only this tab sets image to 0 (View.VISIBLE). The other tab branches set it to 8
            // (View.GONE).
            case 1:
                NullChecks.checkParameter(fragment, "this$0");
                ((ImageView) fragment.getBinding().image).setVisibility(0);
                G_2 fragmentManager = fragment.p();
                // Calling getClass() throws a NullPointerException right away if p() returned
                // null, before a transaction is built on it.
                fragmentManager.getClass();
                a_2 transaction = new a_2(fragmentManager);
                // This is the same container id that MainFragment uses for its first
                // SortedVideoFragment, so all tabs swap content in one slot.
                transaction.i(2131362298, new SortedVideoFragment(), null);
                transaction.d(false);
                fragment.getBinding().titleView.setBackground(fragment.u().getDrawable(2131231453));
                fragment.getBinding().captionView.setBackground(fragment.u().getDrawable(2131231455));
                fragment.getBinding().subtitleView.setBackground(fragment.u().getDrawable(2131231455));
                fragment.getBinding().titleView.setTextColor(fragment.u().getColor(2131100485));
                fragment.getBinding().subtitleView.setTextColor(fragment.u().getColor(2131099799));
                fragment.getBinding().captionView.setTextColor(fragment.u().getColor(2131099799));
                return;
            case 2:
                NullChecks.checkParameter(fragment, "this$0");
                ((ImageView) fragment.getBinding().image).setVisibility(8);
                G_2 fragmentManager2 = fragment.p();
                fragmentManager2.getClass();
                a_2 transaction2 = new a_2(fragmentManager2);
                transaction2.i(2131362298, new PlaylistFragment(), null);
                transaction2.d(false);
                fragment.getBinding().titleView.setBackground(fragment.u().getDrawable(2131231455));
                fragment.getBinding().captionView.setBackground(fragment.u().getDrawable(2131231453));
                fragment.getBinding().subtitleView.setBackground(fragment.u().getDrawable(2131231455));
                fragment.getBinding().titleView.setTextColor(fragment.u().getColor(2131099799));
                fragment.getBinding().subtitleView.setTextColor(fragment.u().getColor(2131099799));
                fragment.getBinding().captionView.setTextColor(fragment.u().getColor(2131100485));
                return;
            // Action 3 and any unexpected value both land here and show FolderFragment.
            default:
                NullChecks.checkParameter(fragment, "this$0");
                G_2 fragmentManager3 = fragment.p();
                fragmentManager3.getClass();
                a_2 transaction3 = new a_2(fragmentManager3);
                transaction3.i(2131362298, new FolderFragment(), null);
                transaction3.d(false);
                ((ImageView) fragment.getBinding().image).setVisibility(8);
                fragment.getBinding().titleView.setBackground(fragment.u().getDrawable(2131231455));
                fragment.getBinding().captionView.setBackground(fragment.u().getDrawable(2131231455));
                fragment.getBinding().subtitleView.setBackground(fragment.u().getDrawable(2131231453));
                fragment.getBinding().titleView.setTextColor(fragment.u().getColor(2131099799));
                fragment.getBinding().subtitleView.setTextColor(fragment.u().getColor(2131100485));
                fragment.getBinding().captionView.setTextColor(fragment.u().getColor(2131099799));
                return;
        }
    }
}
