/*
 * Wraps a Kotlin block in an AsyncTask. doInBackground runs the block on a worker thread, and
 * onPostExecute then calls exactly one of the two callbacks on the main thread.
 */
package app.ble;

import android.os.AsyncTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs a block in the background and hands its result, or its failure, to the main thread. */
public final class TaskWithCallbacks<T> extends AsyncTask<Void, Void, T> {
    private final Function0<? extends T> block;
    private final Function1<? super T, Unit> onSuccess;
    private final Function1<? super Throwable, Unit> onError;
    /**
     * Written on the worker thread and read afterwards in onPostExecute.
     */
    private Throwable failure;

    public TaskWithCallbacks(Function0<? extends T> block, Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        this.block = block;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    protected T doInBackground(Void... params) {
        try {
            return block.invoke();
        } catch (Throwable e) {
            failure = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(T result) {
        // A block that returns null still counts as success. Only a recorded throwable picks
        // onError.
        if (failure != null) {
            onError.invoke(failure);
        } else {
            onSuccess.invoke(result);
        }
    }
}
