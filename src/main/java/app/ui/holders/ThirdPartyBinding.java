package app.ui.holders;

import android.view.View;
import com.ralledor.hd.video.R;

/**
 * Views of the third-party notice screen (layout R.layout.activity_third_party). The trailing int is the layout's
 * tag and is not kept.
 */
public final class ThirdPartyBinding {
      public final View root;

      public final View firstView;

      public final View secondView;

      public final View thirdView;

      public final View main;

      public ThirdPartyBinding(View root, View firstView, View secondView, View thirdView,
                  View main, int _tag) {
            this.root = root;
            this.firstView = firstView;
            this.secondView = secondView;
            this.thirdView = thirdView;
            this.main = main;
      }
}
