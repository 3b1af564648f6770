package app.widgets;

/** Receives page scrolls forwarded by OnboardingPageListener kinds other than 0. */
public interface PageScrollListener {
    void onPageScrolled(float offset, int position);
}
