/*
 * Hands the folder scan's result to the folder tab on the UI thread. run casts its untyped fields
 * to the fragment, the folder list and the activity. It then sets the progress and empty views and
 * installs a new list adapter over the folders; kind is not read.
 */
package ui.tasks;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.dialog.FolderFragment;
import app.video.ui.MediaListAdapter;

/**
 * The UI-thread step of the folder scan (ActionRunner 13), kind 17: hides the progress bar and shows
 * the folders found, or the empty text when there are none.
 */
public final class ShowFoldersRunnable implements Runnable {
    public final int kind;
    public final Object fragment;
    public final Object list;
    public final Object activity;

    public ShowFoldersRunnable(int kind, Object fragment, Object list, Object activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public void run() {
        FolderFragment folderFragment = (FolderFragment) fragment;
        ArrayList folders = (ArrayList) list;
        // The progress bar always hides. The empty text shows only when no folders were found, and
        // the list still gets its adapter in that case.
        folderFragment.binding.progressBar.setVisibility(View.GONE);
        folderFragment.binding.emptyText.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = (RecyclerView) folderFragment.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager((Activity) activity));
        // Each run builds a new adapter over the scan's own list and stores it in the fragment's
        // adapter field before attaching it.
        folderFragment.adapter = new MediaListAdapter((FragmentActivity) activity, 0, folders);
        recyclerView.setAdapter(folderFragment.adapter);
    }
}
