/*
 * Coroutine body that deletes the file at position index of a SelectVideoForPlaylistActivity's
 * selectedItems and, if the delete succeeds, asks the media scanner to scan that path. create
 * copies the activity and index into a fresh instance bound to the given continuation, and invoke
 * runs that copy at once with Unit as input. The body has no suspension point, so it runs to the
 * end in one call.
 */
package app.clicklisteners;

import android.content.Context;
import android.media.MediaScannerConnection;

import kotlinx.coroutines.CoroutineScope;
import com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import model.SelectableItem;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class DeleteVideoFileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final SelectVideoForPlaylistActivity activity;

    public DeleteVideoFileContinuation(SelectVideoForPlaylistActivity activity, int index, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteVideoFileContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteVideoFileContinuation(activity, index, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result passed into the body before any file is touched.
        ResultKt.throwOnFailure(result);
        ArrayList<SelectableItem> selection = activity.selectedItems;
        Intrinsics.checkNotNull(selection);
        // The list is read again for every step, so index must stay valid for it for the whole
        // body; a missing file or a failed delete skips the scan and still returns Unit.
        if (new File(selection.get(index).path).exists()) {
            ArrayList<SelectableItem> selectionForDelete = activity.selectedItems;
            Intrinsics.checkNotNull(selectionForDelete);
            if (new File(selectionForDelete.get(index).path).delete()) {
                Context context = activity;
                String[] paths = new String[1];
                ArrayList<SelectableItem> selectionForPath = activity.selectedItems;
                Intrinsics.checkNotNull(selectionForPath);
                paths[0] = new File(selectionForPath.get(index).path).getPath();
                String[] mimeTypes = new String[1];
                ArrayList<SelectableItem> selectionForType = activity.selectedItems;
                Intrinsics.checkNotNull(selectionForType);
                // The MIME type slot receives the bare file extension, e.g. "mp4" for clip.mp4,
                // and a name without a dot gives an empty string.
                mimeTypes[0] = FilesKt.getExtension(new File(selectionForType.get(index).path));
                MediaScannerConnection.scanFile(context, paths, mimeTypes, new MediaScanLogger());
            }
        }
        return Unit.INSTANCE;
    }
}
