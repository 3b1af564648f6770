/*
 * Builds a video picker screen: onCreateView inflates a layout, looks up each required child view,
 * and fails with the ID of the first one missing. Otherwise it wraps the views in a LoadingBinding
 * that every later step reads through getBinding. The list is filled from MediaUtils.loadVideos
 * through a SelectVideosAdapter that is given this fragment as its SelectionListener, and
 * onSelectionChanged keeps selectedItems in step and updates the action button with the count. Two
 * ad slots are filled through AdHelper.showBanner, and a checkbox, a back callback and the button
 * get listeners. onCreateView must run first, because it creates both the binding and the
 * selection list that onSelectionChanged relies on.
 */
package app.dialog;

import app.coroutines.resume.MediaUtils;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;

import app.video.ui.SelectVideosAdapter;
import app.ads.AdHelper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import handlers.BackPressedAction;
import app.ui.binding.LoadingBinding;
import app.listeners.CheckedChangeListener;
import model.SelectableItem;
import app.selection.SelectionListener;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * A fragment that lists videos for multiple selection and fills two ad slots. Its action button
 * appears only while at least one item is selected.
 */
public final class PickerFragment extends Fragment implements SelectionListener {
    public static final int DEFAULT_COUNT = 0;
    /**
     * Null until onCreateView has found every required view. Reads go through getBinding, which
     * throws while this is still null.
     */
    public LoadingBinding binding;
    /**
     * Assigned only when an activity is attached and loadVideos returns a list. If a later view
     * creation fails to load, this field is not reset and keeps the adapter from the earlier view.
     */
    public SelectVideosAdapter adapter;
    /**
     * Holds one SelectableItem per selected url. It is null until the view is created.
     */
    public ArrayList selectedItems;

    /**
     * Inflates the layout and checks each lookup before moving to the next one. The order is
     * fixed, so the first missing view stops the chain and is the one reported. On success the
     * view goes on to build the list, fill both ad slots and wire the listeners, and then returns
     * the binding's topPanel.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // Throws at once if the inflater is null, before any inflation is tried.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because a fragment's view is attached to the container by the
        // fragment manager after it is returned, not here.
        View view = inflater.inflate(R.layout.fragment_picker, container, false);
        // i always holds the ID of the most recent lookup and is only read on the failure path
        // below.
        int i = R.id.banner_area_top;
        // findChildViewById searches the descendants of the inflated view for the ID. Each null
        // result skips every remaining nested block and falls through to the throw at the end of
        // the method.
        LinearLayout bannerAreaTop = (LinearLayout) ViewBindings.findChildViewById(view, R.id.banner_area_top);
        if (bannerAreaTop != null) {
            i = R.id.banner_area_bottom;
            LinearLayout bannerAreaBottom = (LinearLayout) ViewBindings.findChildViewById(view, R.id.banner_area_bottom);
            if (bannerAreaBottom != null) {
                i = R.id.banner_layout_top;
                RelativeLayout bannerLayoutTop = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.banner_layout_top);
                if (bannerLayoutTop != null) {
                    i = R.id.banner_layout_bottom;
                    RelativeLayout bannerLayoutBottom = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.banner_layout_bottom);
                    if (bannerLayoutBottom != null) {
                        i = R.id.cb_select;
                        CheckBox selectAllBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_select);
                        if (selectAllBox != null) {
                            i = R.id.option_hide;
                            AppCompatButton hideButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.option_hide);
                            if (hideButton != null) {
                                i = R.id.bottom_bar;
                                LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_bar);
                                if (bottomBar != null) {
                                    i = R.id.native_ad_top;
                                    FrameLayout nativeAdTop = (FrameLayout) ViewBindings.findChildViewById(view, R.id.native_ad_top);
                                    if (nativeAdTop != null) {
                                        i = R.id.native_ad_bottom;
                                        FrameLayout nativeAdBottom = (FrameLayout) ViewBindings.findChildViewById(view, R.id.native_ad_bottom);
                                        if (nativeAdBottom != null) {
                                            i = R.id.iv_empty;
                                            ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_empty);
                                            if (emptyImage != null) {
                                                i = R.id.progress_loading;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_loading);
                                                if (progressBar != null) {
                                                    i = R.id.rv_picker;
                                                    RecyclerView pickerList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_picker);
                                                    if (pickerList != null) {
                                                        // Both ad placeholders must exist for view creation
                                                        // to succeed, even though neither is passed to the
                                                        // LoadingBinding below.
                                                        i = R.id.ad_placeholder_top;
                                                        RelativeLayout adPlaceholderTop = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_placeholder_top);
                                                        if (adPlaceholderTop != null) {
                                                            i = R.id.ad_placeholder_bottom;
                                                            RelativeLayout adPlaceholderBottom = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_placeholder_bottom);
                                                            if (adPlaceholderBottom != null) {
                                                                i = R.id.tv_ad_loading_top;
                                                                TextView adLoadingTop = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ad_loading_top);
                                                                if (adLoadingTop != null) {
                                                                    i = R.id.tv_ad_loading_bottom;
                                                                    TextView adLoadingBottom = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ad_loading_bottom);
                                                                    if (adLoadingBottom != null) {
                                                                        i = R.id.tv_empty;
                                                                        TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_empty);
                                                                        if (emptyText != null) {
                                                                            // The binding is built only after all sixteen views
                                                                            // are found. The inflated root is cast to
                                                                            // RelativeLayout, so the layout's root must be one.
                                                                            this.binding = new LoadingBinding((RelativeLayout) view, bannerAreaTop, bannerAreaBottom, bannerLayoutTop, bannerLayoutBottom, selectAllBox, hideButton, bottomBar, nativeAdTop, nativeAdBottom, emptyImage, progressBar, pickerList, adLoadingTop, adLoadingBottom, emptyText);
                                                                            // The selection starts empty on every view creation,
                                                                            // so selections from an earlier view are not carried
                                                                            // over.
                                                                            this.selectedItems = new ArrayList();
                                                                            // Any exception while loading videos or attaching
                                                                            // the adapter stops the list setup here. View
                                                                            // creation then continues, so the banners and
                                                                            // listeners are still wired.
                                                                            try {
                                                                                // getActivity is null when the fragment is not
                                                                                // attached. In that case the whole list setup is
                                                                                // skipped without error, and the empty-state views
                                                                                // are not changed either.
                                                                                FragmentActivity activity = getActivity();
                                                                                if (activity != null) {
                                                                                    new ArrayList();
                                                                                    // The videos are read using the activity as context.
                                                                                    // This runs on the thread that calls onCreateView.
                                                                                    ArrayList videos = MediaUtils.loadVideos(activity);
                                                                                    // A null result throws inside the try, so it ends up
                                                                                    // in the catch below rather than failing view
                                                                                    // creation.
                                                                                    Intrinsics.checkNotNull(videos);
                                                                                    // Passing this fragment as the listener lets the
                                                                                    // adapter report selection changes to
                                                                                    // onSelectionChanged, which is the only place
                                                                                    // selectedItems is changed after this point.
                                                                                    this.adapter = new SelectVideosAdapter(activity, videos, this);
                                                                                    ((RecyclerView) getBinding().loadingView).setLayoutManager(new LinearLayoutManager(activity));
                                                                                    ((RecyclerView) getBinding().loadingView).setAdapter(this.adapter);
                                                                                    // The adapter is read back from the field so that
                                                                                    // the empty check counts the list the adapter holds.
                                                                                    SelectVideosAdapter selectVideosAdapter = this.adapter;
                                                                                    // With zero videos, the overlay image and caption
                                                                                    // are made visible. Otherwise
                                                                                    // they keep the visibility set in the layout.
                                                                                    if (selectVideosAdapter != null && selectVideosAdapter.videos.size() == 0) {
                                                                                        ((ImageView) getBinding().overlayView).setVisibility(View.VISIBLE);
                                                                                        // Example: if loadVideos returns an empty list, the
                                                                                        // adapter is still attached with zero rows, and the
                                                                                        // overlay image and caption become visible over it.
                                                                                        getBinding().captionView.setVisibility(View.VISIBLE);
                                                                                    }
                                                                                }
                                                                            } catch (Exception e) {
                                                                                // The exception is swallowed here, and no log or
                                                                                // rethrow follows.
                                                                                e.getMessage();
                                                                                // Nothing could be listed: the empty-state image and caption say so.
                                                                                ((ImageView) getBinding().overlayView).setVisibility(View.VISIBLE);
                                                                                getBinding().captionView.setVisibility(View.VISIBLE);
                                                                            }
                                                                            // The cast throws ClassCastException if the value is
                                                                            // not an AppCompatActivity.
                                                                            AppCompatActivity baseActivity2 = (AppCompatActivity) requireActivity();
                                                                            // The first ad slot uses the bottomPanel layout, the
                                                                            // leftPanel area and the firstFrame container.
                                                                            // showBanner receives all three together with the
                                                                            // first ad unit ID.
                                                                            RelativeLayout bannerLayout = getBinding().bottomPanel;
                                                                            Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
                                                                            LinearLayout bannerArea = getBinding().leftPanel;
                                                                            Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
                                                                            FrameLayout nativeAd = getBinding().firstFrame;
                                                                            Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
                                                                            // The static ad ID is read at the moment the view is
                                                                            // created, so whatever value AppClass holds then is
                                                                            // the one used.
                                                                            String adUnit = AppClass.nativeAdId;
                                                                            // This check sits outside the try, so a null ad ID
                                                                            // makes view creation throw.
                                                                            Intrinsics.checkNotNull(adUnit);
                                                                            // The request is issued through the activity
                                                                            // obtained from requireActivity, which throws if the
                                                                            // fragment has no activity, unlike the getActivity
                                                                            // check earlier.
                                                                            AdHelper.showBanner(baseActivity2, bannerLayout, bannerArea, nativeAd, adUnit);
                                                                            // The second slot repeats the first with sidePanel,
                                                                            // centerPanel, secondFrame and nativeAdId2. Its null
                                                                            // check also sits outside the try, so a null second
                                                                            // ID also makes view creation throw.
                                                                            AppCompatActivity baseActivity3 = (AppCompatActivity) requireActivity();
                                                                            RelativeLayout bannerLayout2 = getBinding().sidePanel;
                                                                            Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
                                                                            LinearLayout bannerArea2 = getBinding().centerPanel;
                                                                            Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
                                                                            FrameLayout nativeAd2 = getBinding().secondFrame;
                                                                            Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");
                                                                            String adUnit2 = AppClass.nativeAdId2;
                                                                            Intrinsics.checkNotNull(adUnit2);
                                                                            AdHelper.showBanner(baseActivity3, bannerLayout2, bannerArea2, nativeAd2, adUnit2);
                                                                            ((CheckBox) getBinding().image).setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
                                                                            // requireActivity throws if the fragment has been
                                                                            // detached, and the dispatcher is then checked for
                                                                            // null before use.
                                                                            OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
                                                                            Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
                                                                            // The back action is registered through Session with
                                                                            // the dispatcher of the current activity, and it
                                                                            // receives this fragment.
                                                                            app.session.Session.addBackCallback(dispatcher, new BackPressedAction(this, 19));
                                                                            ((AppCompatButton) getBinding().actionButton).setOnClickListener(new listeners.ScreenClickListener(this, 13));
                                                                            // The fragment's view is the binding's topPanel.
                                                                            // Everything set up above stays reachable through
                                                                            // the same binding.
                                                                            return getBinding().topPanel;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each lookup stores its ID in i before searching, so when any lookup returns null the
        // error names the exact view that was missing.
        String resourceName = view.getResources().getResourceName(i);
        // Example: if the bottom bar is absent, i holds R.id.bottom_bar, and the message ends with
        // that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding set during view creation. Calling it before then throws.
     */
    public final LoadingBinding getBinding() {
        // The field is read into a local once, so the null check and the returned value refer to
        // the same object.
        LoadingBinding loadingBinding = this.binding;
        if (loadingBinding != null) {
            return loadingBinding;
        }
        // Throws with the property name "binding". This happens for any call made before
        // onCreateView has built the binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Reached only if throwUninitialized returns. It makes the method end in a throw, which
        // rules out a missing return value.
        throw null;
    }

    /**
     * Called with the new checked state of one url. It first updates selectedItems, then rewrites
     * the action button's visibility and text from the list size. Both branches require url to be
     * non-null, and the refresh at the end requires both selectedItems and the binding to exist.
     */
    @Override
    public final void onSelectionChanged(boolean isSelected, String url) {
        // A false state removes one matching entry. A true state appends one.
        if (!isSelected) {
            ArrayList selected = this.selectedItems;
            if (selected != null) {
                // A null url throws here, before the list is changed.
                Intrinsics.checkNotNull(url);
                // ArrayList.remove uses equals and drops only the first match. If the same url was
                // added twice, one copy stays in the list and still counts.
                selected.remove(new SelectableItem(url));
            }
        } else {
            // The list grows by one entry per call. Its size is the only input the button reads
            // below.
            ArrayList selected = this.selectedItems;
            if (selected != null) {
                Intrinsics.checkNotNull(url);
                // Duplicates are not checked, so selecting the same url twice adds two entries.
                selected.add(new SelectableItem(url));
            }
        }
        // The field is read again after the update, so the size below includes the change just
        // made.
        ArrayList selected = this.selectedItems;
        // If selectedItems is still null, the add or remove above is skipped and this check
        // throws.
        Intrinsics.checkNotNull(selected);
        // Example: with three selected items, countText is "3", and the button text is "3 "
        // followed by the resource string.
        String countText = String.valueOf(selected.size());
        // A count of zero hides the action button. Any other count shows it.
        if (Intrinsics.areEqual(countText, "0")) {
            ((AppCompatButton) getBinding().actionButton).setVisibility(View.GONE);
            // Each refresh logs one debug line under the tag imagess, marking which visibility was
            // applied.
            Log.d("imagess", "gone");
        } else {
            ((AppCompatButton) getBinding().actionButton).setVisibility(View.VISIBLE);
            // Example: moving from zero to one selected item makes the button visible, and its
            // text then starts with "1 ".
            Log.d("imagess", "visi");
        }
        ((AppCompatButton) getBinding().actionButton).setText(countText + " " + getString(R.string.picker_hide_suffix));
    }
}
