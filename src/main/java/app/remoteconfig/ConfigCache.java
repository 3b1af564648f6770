/*
 * Keeps one shared Task that reads config values from a storage file, so repeated reads share a
 * single background load. getOrStartTask starts that read on the scheduled executor and starts it
 * again only after a failure. readStorage returns a finished result directly, or otherwise blocks
 * on the task through awaitTask. clear swaps in a completed null result and deletes the file. The
 * task field is guarded by this object's monitor and the file by the StorageFile's monitor.
 */
package app.remoteconfig;

import android.content.Context;
import android.util.Log;

import callables.FetchCallable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import executors.DirectExecutor;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import sync.LatchListener;

public final class ConfigCache {
    public static final DirectExecutor mainExecutor = new DirectExecutor(21);
    public final Executor executor;
    public Task pendingTask;
    public final StorageFile storage;
    public static final HashMap instances = new HashMap();

    public ConfigCache(ScheduledExecutorService scheduledExecutorService, StorageFile storageFile) {
        this.executor = scheduledExecutorService;
        this.storage = storageFile;
        pendingTask = null;
    }

    public static Object awaitTask(Task task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        LatchListener latchListener = new LatchListener(0);
        task.addOnSuccessListener(mainExecutor, latchListener);
        task.addOnFailureListener(mainExecutor, latchListener);
        task.addOnCanceledListener(mainExecutor, latchListener);
        // Waits at most 5 of the given unit, so readStorage's SECONDS call gives up after 5
        // seconds; the latch is checked before success, so a task still running then throws
        // TimeoutException.
        if (!((CountDownLatch) latchListener.latch).await(5L, timeUnit)) {
            throw new TimeoutException("Task await timed out.");
        } else if (task.isSuccessful()) {
            return task.getResult();
        } else {
            throw new ExecutionException(task.getException());
        }
    }

    public final void clear() {
        StorageFile storageFile;
        synchronized (this) {
            // A completed null result counts as successful, so later readStorage calls return null
            // at once and getOrStartTask keeps it instead of rereading the file.
            this.pendingTask = Tasks.forResult(null);
        }
        storageFile = this.storage;
        // The monitor on this is released before the storage lock is taken, so clear never holds
        // both locks together.
        synchronized (storageFile) {
            Context context = storageFile.context;
            context.deleteFile(storageFile.fileName);
        }
    }

    public final synchronized Task getOrStartTask() {
        Task task = this.pendingTask;
        // Start a new read when none exists or the previous one failed
        if (task == null || (task.isComplete() && !task.isSuccessful())) {
            StorageFile storageFile = this.storage;
            Objects.requireNonNull(storageFile);
            this.pendingTask = Tasks.call(this.executor, new FetchCallable(storageFile, 3));
        }
        return this.pendingTask;
    }

    public final ConfigValues readStorage() {
        synchronized (this) {
            Task task = this.pendingTask;
            if (task != null && task.isSuccessful()) {
                return (ConfigValues) this.pendingTask.getResult();
            }
        }
        Exception exception;
        try {
            // Blocks outside the monitor, so other threads can still call getOrStartTask or clear
            // while this one waits.
            return (ConfigValues) awaitTask(getOrStartTask(), TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            exception = e;
        } catch (ExecutionException e) {
            exception = e;
        } catch (TimeoutException e) {
            exception = e;
        }
        // Interruption, task failure and timeout all end here and yield null, the same value a
        // cleared cache returns.
        Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", exception);
        return null;
    }
}
