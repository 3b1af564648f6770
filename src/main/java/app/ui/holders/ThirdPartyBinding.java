package app.ui.holders;

import android.view.View;
import com.ralledor.hd.video.R;

/**
 * Views of the third-party notice screen (layout R.layout.activity_third_party). The trailing int is the layout's
 * tag and is not kept.
 */
public final class ThirdPartyBinding {
      public final View root;

      public final View closeButton;

      public final View contactText;

      public final View playStoreButton;

      public final View main;

      public ThirdPartyBinding(View root, View closeButton, View contactText, View playStoreButton,
                  View main, int _tag) {
            this.root = root;
            this.closeButton = closeButton;
            this.contactText = contactText;
            this.playStoreButton = playStoreButton;
            this.main = main;
      }
}
