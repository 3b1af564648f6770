/*
 * Inflates one of two native ad layouts and gathers their child views into final fields for
 * filling in ad content. inflate and inflateAlternate run the same lookup chain on different
 * layout resources. Each id is searched under the inflated root in a fixed order, and the first id
 * that is not found ends the chain. The variable i always holds the id being checked, so the
 * exception thrown after the chain names exactly the view that was missing. A successful run casts
 * the layout root to NativeAdView and passes the found views to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import com.ralledor.hd.video.R;

public final class NativeAdBinding {
      /**
       * The inflated layout root itself. Both factory methods cast the root to this type, so each
       * layout's top element must be a NativeAdView or the cast throws ClassCastException.
       */
      public final NativeAdView adView;

      public final TextView headlineView;

      public final ImageView iconView;

      public final TextView bodyView;

      public final AppCompatButton callToActionButton;

      public final TextView priceView;

      public final TextView storeView;

      public final RatingBar ratingBar;

      public final TextView advertiserView;

      /**
       * Filled from the child with id ad_background in both layouts.
       */
      public final LinearLayout mediaContainer;

      /**
       * Stores the ten view references without doing any lookups or checks, so a caller that
       * passes views directly skips the missing-view checks of the factory methods.
       */
      public NativeAdBinding(NativeAdView adView, TextView headlineView, ImageView iconView,
                  TextView bodyView, AppCompatButton callToActionButton, TextView priceView,
                  TextView storeView, RatingBar ratingBar, TextView advertiserView,
                  LinearLayout mediaContainer, int variant) {
            this.adView = adView;
            this.headlineView = headlineView;
            this.iconView = iconView;
            this.bodyView = bodyView;
            this.callToActionButton = callToActionButton;
            this.priceView = priceView;
            this.storeView = storeView;
            this.ratingBar = ratingBar;
            this.advertiserView = advertiserView;
            this.mediaContainer = mediaContainer;
      }

      /**
       * Returns a binding for native_ad_bottom_layout, or throws NullPointerException naming the
       * first required id that is absent. The checks run in this order: advertiser, app icon,
       * body, call to action, headline, attribution, price, stars, store, background.
       */
      public static NativeAdBinding inflate(LayoutInflater inflater) {
            // No parent is given and attachToRoot is false, so the returned view is detached and
            // the caller must add adView to a container itself. With a null parent, LayoutInflater
            // also ignores the layout parameters set on the root in XML.
            View root = inflater.inflate(R.layout.native_ad_bottom_layout, null, false);
            // i is reassigned before each lookup so that, on failure, it still holds the id that
            // came back null. Example: if ad_body is missing, the chain stops with i equal to
            // R.id.ad_body, and the message reads Missing required view with ID: followed by that
            // id's full resource name.
            int i = R.id.ad_advertiser;
            TextView advertiserText = (TextView) ViewBindings.findChildViewById(root, i);
            if (advertiserText != null) {
                  i = R.id.ad_app_icon;
                  ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, i);
                  if (iconView != null) {
                        i = R.id.ad_body;
                        TextView bodyView = (TextView) ViewBindings.findChildViewById(root, i);
                        if (bodyView != null) {
                              i = R.id.ad_call_to_action;
                              AppCompatButton callToActionButton = (AppCompatButton) ViewBindings.findChildViewById(root, i);
                              if (callToActionButton != null) {
                                    i = R.id.ad_headline;
                                    TextView headlineText = (TextView) ViewBindings.findChildViewById(root, i);
                                    if (headlineText != null) {
                                          i = R.id.ad_attribution;
                                          // ad_attribution must be present for the binding to be
                                          // built, but the found view is not passed to the
                                          // constructor.
                                          if ((TextView) ViewBindings.findChildViewById(root, i) != null) {
                                                i = R.id.ad_price;
                                                TextView priceText = (TextView) ViewBindings.findChildViewById(root, i);
                                                if (priceText != null) {
                                                      i = R.id.ad_stars;
                                                      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(root, i);
                                                      if (ratingBar != null) {
                                                            i = R.id.ad_store;
                                                            // The view found here is stored in the
                                                            // storeView field; the one at R.id.ad_advertiser
                                                            // is the advertiser.
                                                            TextView storeText = (TextView) ViewBindings.findChildViewById(root, i);
                                                            if (storeText != null) {
                                                                  // ad_background is the last check, so a layout
                                                                  // missing several ids reports the earliest one in
                                                                  // this order, not this one.
                                                                  i = R.id.ad_background;
                                                                  LinearLayout mediaContainer = (LinearLayout) ViewBindings.findChildViewById(root, i);
                                                                  if (mediaContainer != null) {
                                                                        // The root is cast only after every child lookup has
                                                                        // succeeded, so a missing child is reported before
                                                                        // any ClassCastException from a wrong root type.
                                                                        return new NativeAdBinding((NativeAdView) root, headlineText, iconView,
                                                                                    bodyView, callToActionButton, priceText, storeText, ratingBar,
                                                                                    advertiserText, mediaContainer, 0);
                                                                  }
                                                            }
                                                      }
                                                }
                                          }
                                    }
                              }
                        }
                  }
            }
            // Reached only when a lookup returned null; getResourceName turns the numeric id in i
            // into its package:id/name form for the message.
            String missingId = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      /**
       * Runs the same chain as inflate on native_ad_top_layout. Both layouts must therefore define
       * all ten ids, including ad_attribution, or this method throws for the first one missing.
       */
      public static NativeAdBinding inflateAlternate(LayoutInflater inflater) {
            // As in inflate, the view is created without a parent and returned detached.
            View root = inflater.inflate(R.layout.native_ad_top_layout, null, false);
            int i = R.id.ad_advertiser;
            TextView advertiserText = (TextView) ViewBindings.findChildViewById(root, i);
            if (advertiserText != null) {
                  i = R.id.ad_app_icon;
                  ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, i);
                  if (iconView != null) {
                        i = R.id.ad_body;
                        TextView bodyView = (TextView) ViewBindings.findChildViewById(root, i);
                        if (bodyView != null) {
                              i = R.id.ad_call_to_action;
                              AppCompatButton callToActionButton = (AppCompatButton) ViewBindings.findChildViewById(root, i);
                              if (callToActionButton != null) {
                                    i = R.id.ad_headline;
                                    TextView headlineText = (TextView) ViewBindings.findChildViewById(root, i);
                                    if (headlineText != null) {
                                          i = R.id.ad_attribution;
                                          if ((TextView) ViewBindings.findChildViewById(root, i) != null) {
                                                i = R.id.ad_price;
                                                TextView priceText = (TextView) ViewBindings.findChildViewById(root, i);
                                                if (priceText != null) {
                                                      i = R.id.ad_stars;
                                                      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(root, i);
                                                      if (ratingBar != null) {
                                                            i = R.id.ad_store;
                                                            TextView storeText = (TextView) ViewBindings.findChildViewById(root, i);
                                                            if (storeText != null) {
                                                                  i = R.id.ad_background;
                                                                  LinearLayout mediaContainer = (LinearLayout) ViewBindings.findChildViewById(root, i);
                                                                  if (mediaContainer != null) {
                                                                        return new NativeAdBinding((NativeAdView) root, headlineText, iconView,
                                                                                    bodyView, callToActionButton, priceText, storeText, ratingBar,
                                                                                    advertiserText, mediaContainer, 1);
                                                                  }
                                                            }
                                                      }
                                                }
                                          }
                                    }
                              }
                        }
                  }
            }
            String missingId = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
