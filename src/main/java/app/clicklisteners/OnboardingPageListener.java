package app.clicklisteners;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;
import app.video.ui.OnboardingPagerAdapter;
import app.widgets.PageScrollListener;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes ViewPager page events either to an OnBoardingActivity (kind 0) or to a PageScrollListener
 * (any other kind), casting owner accordingly, so owner must match kind or the first event throws
 * ClassCastException. For the activity it keeps lastPage and currentPage in step with the pager.
 */
public final class OnboardingPageListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final Object owner;

    public OnboardingPageListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        // Drops offsetPixels and swaps the order to (offset, position) for the two-argument
        // overload.
        onPageScrolled(offset, position);
    }

    public final void onPageScrolled(float offset, int position) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // While scrolling, the last page is taken to be index 3, whereas onPageSelected
                // uses the adapter's image count; both write lastPage, so the later event decides
                // its value.
                if (position == 3) {
                    OnBoardingActivity onBoardingActivity = (OnBoardingActivity) owner;
                    onBoardingActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
                    onBoardingActivity.lastPage = true;
                    return;
                }
                ((OnBoardingActivity) owner).lastPage = false;
                return;
            default:
                ((PageScrollListener) owner).onPageScrolled(offset, position);
                return;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.owner;
                onBoardingActivity.currentPage = position;
                OnboardingPagerAdapter adapter = onBoardingActivity.adapter;
                Intrinsics.checkNotNull(adapter);
                // On the last page, the next button (binding image) keeps its visibility. On any other page
                // it is made visible (0 is View.VISIBLE).
                if (position == adapter.images.size() - 1) {
                    onBoardingActivity.lastPage = true;
                    return;
                }
                ImageView imageView = onBoardingActivity.getBinding().image;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                onBoardingActivity.lastPage = false;
                return;
            default:
                return;
        }
    }
}
