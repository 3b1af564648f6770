/*
 * Sets up a screen with an empty-state image and text, a progress bar and a RecyclerView. On each
 * resume it runs its loading step off the main thread on a new single-thread executor.
 */
package app.dialog;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.video.ui.MediaListAdapter;
import ui.runnables.ActionRunner;
import bindings.FolderBinding;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;
import com.ralledor.hd.video.R;

/**
 * Shows a progress bar as soon as the view exists. onResume() then hands mode 13 of ActionRunner to a
 * background thread.
 */
public final class FolderFragment extends Fragment {

    public FolderBinding binding;

    public MediaListAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.fragment_folder, container, false);
        // i follows the lookup in progress, so the exception names the first missing view. For
        // example, it names R.id.progress_loading if the progress bar is absent.
        int i = R.id.iv_empty;

        ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_empty);


        if (emptyImage != null) {
            i = R.id.progress_loading;

            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_loading);


            if (progressBar != null) {
                i = R.id.rv_videos;

                RecyclerView videoList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_videos);

                if (videoList != null) {
                    i = R.id.tv_empty;

                    TextView emptyText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_empty);

                    if (emptyText != null) {
                        binding = new FolderBinding((RelativeLayout) inflate, emptyImage, progressBar, videoList, emptyText, 11);
                        // The progress bar is visible from creation. Within this class, only the
                        // failure path in onResume() hides it.
                        progressBar.setVisibility(View.VISIBLE);
                        // requireActivity throws here if the fragment is not attached.
                        Log.d("jdhad", requireActivity().toString());
                        return (RelativeLayout) getBinding().root;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * The fragment framework needs a public no-argument constructor to recreate fragments after a
     * configuration change or process death.
     */
    public FolderFragment() {

    }

    /**
     * Throws if called before onCreateView has assigned binding.
     */
    private final FolderBinding getBinding() {
        FolderBinding folderBinding = binding;
        if (folderBinding != null) {
            return folderBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // A new executor is created on every resume. If the fragment resumes again before the
            // previous task finishes, two tasks can run at the same time.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new ActionRunner(this, 13));
            // The task still runs to its end; the thread then stops.
            executor.shutdown();
        } catch (Exception e) {
            // Catches only failures while creating the executor or submitting the task. Exceptions
            // thrown inside ActionRunner happen on the worker thread and do not reach this block.
            e.printStackTrace();
            Log.e("FolderFragment", "Exception in setAdapter: " + e.getMessage());
            // getBinding throws if the view was never created, and that exception escapes this
            // catch block.
            ProgressBar progressBar = (ProgressBar) getBinding().progressBar;

            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }


}
