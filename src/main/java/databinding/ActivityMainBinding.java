package databinding;

import android.view.View;
import com.ralledor.hd.video.R;

/**
 * Views of the main screen (layout R.layout.activity_main), filled field by field by MainActivity once
 * every lookup has succeeded. backImage closes the search and searchImage opens it; adPlaceholder and
 * adText belong to the top ad slot, the ones ending in 2 to the bottom one.
 */
public final class ActivityMainBinding {
    public View root;

    public View bannerArea;

    public View bannerArea2;

    public View bannerLayout;

    public View bannerLayout2;

    public View bottomNavigation;

    public View backImage;

    public View toastImage;

    public View premiumImage;

    public View searchImage;

    public View menuImage;

    public View contentLayout;

    public View nativeAd;

    public View nativeAd2;

    public View fragmentContainer;

    public View searchContainer;

    public View adPlaceholder;

    public View adPlaceholder2;

    public View toolbar;

    public View searchInput;

    public View shimmerLayout;

    public View adText;

    public View adText2;
}
