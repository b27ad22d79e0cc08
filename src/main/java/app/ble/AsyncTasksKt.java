package app.ble;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

import kotlin.b0;
import kotlin.i0.c.a;
import kotlin.i0.c.l_2;

public final class AsyncTasksKt {
    public static final <T> AsyncTask<Void, Void, T> runOnThreadPool(a<? extends T> block, l_2<? super Throwable, b0> onError, l_2<? super T, b0> onSuccess) {
        kotlin.i0.d.l_2.f(block, StringDecoder.decodeKeyed("", '\u00b9', '\u00d2', '\u0001'));
        kotlin.i0.d.l_2.f(onError, StringDecoder.decodeKeyed("", '\u00b1', '\u00ac', '\u0002'));
        kotlin.i0.d.l_2.f(onSuccess, StringDecoder.decodeKeyed("", '\u008d', '\u00fe', '\u0001'));
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        kotlin.i0.d.l_2.b(executor, StringDecoder.decodeKeyed("", '\u008e', '\u00ec', '\0'));
        return runOnExecutor(executor, block, onError, onSuccess);
    }

    public static final <T> AsyncTask<Void, Void, T> createTask(a<? extends T> block, l_2<? super Throwable, b0> onError, l_2<? super T, b0> onSuccess) {
        kotlin.i0.d.l_2.f(block, StringDecoder.decode("", '<', '\u0002'));
        kotlin.i0.d.l_2.f(onError, StringDecoder.decode("", 'A', '\u0004'));
        kotlin.i0.d.l_2.f(onSuccess, StringDecoder.decodeKeyed("", 'p', '\u00b2', '\u0001'));
        return new TaskWithCallbacks(block, onSuccess, onError);
    }

    public static final <T> AsyncTask<Void, Void, T> runOnExecutor(Executor executor, a<? extends T> block, l_2<? super Throwable, b0> onError, l_2<? super T, b0> onSuccess) {
        kotlin.i0.d.l_2.f(executor, StringDecoder.decodeKeyed("", '8', 'e', '\u0003'));
        kotlin.i0.d.l_2.f(block, StringDecoder.decodeKeyed("", '\u00ba', '\u00aa', '\u0001'));
        kotlin.i0.d.l_2.f(onError, StringDecoder.decodeKeyed("", '1', 'c', '\u0003'));
        kotlin.i0.d.l_2.f(onSuccess, StringDecoder.decode("", '\u00c9', '\u0003'));
        AsyncTask task = createTask(block, onError, onSuccess).executeOnExecutor(executor, new Void[0]);
        kotlin.i0.d.l_2.b(task, StringDecoder.decode("", 'P', '\u0005'));
        return task;
    }
}
