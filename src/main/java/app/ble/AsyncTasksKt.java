package app.ble;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncTasksKt {
    public static final <T> AsyncTask<Void, Void, T> runOnThreadPool(Function0<? extends T> block, Function1<? super Throwable, Unit> onError, Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(block, StringDecoder.decodeKeyed("", '\u00b9', '\u00d2', '\u0001'));
        Intrinsics.checkParameterIsNotNull(onError, StringDecoder.decodeKeyed("", '\u00b1', '\u00ac', '\u0002'));
        Intrinsics.checkParameterIsNotNull(onSuccess, StringDecoder.decodeKeyed("", '\u008d', '\u00fe', '\u0001'));
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        Intrinsics.checkExpressionValueIsNotNull(executor, StringDecoder.decodeKeyed("", '\u008e', '\u00ec', '\0'));
        return runOnExecutor(executor, block, onError, onSuccess);
    }

    public static final <T> AsyncTask<Void, Void, T> createTask(Function0<? extends T> block, Function1<? super Throwable, Unit> onError, Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(block, StringDecoder.decode("", '<', '\u0002'));
        Intrinsics.checkParameterIsNotNull(onError, StringDecoder.decode("", 'A', '\u0004'));
        Intrinsics.checkParameterIsNotNull(onSuccess, StringDecoder.decodeKeyed("", 'p', '\u00b2', '\u0001'));
        return new TaskWithCallbacks(block, onSuccess, onError);
    }

    public static final <T> AsyncTask<Void, Void, T> runOnExecutor(Executor executor, Function0<? extends T> block, Function1<? super Throwable, Unit> onError, Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(executor, StringDecoder.decodeKeyed("", '8', 'e', '\u0003'));
        Intrinsics.checkParameterIsNotNull(block, StringDecoder.decodeKeyed("", '\u00ba', '\u00aa', '\u0001'));
        Intrinsics.checkParameterIsNotNull(onError, StringDecoder.decodeKeyed("", '1', 'c', '\u0003'));
        Intrinsics.checkParameterIsNotNull(onSuccess, StringDecoder.decode("", '\u00c9', '\u0003'));
        AsyncTask task = createTask(block, onError, onSuccess).executeOnExecutor(executor, new Void[0]);
        Intrinsics.checkExpressionValueIsNotNull(task, StringDecoder.decode("", 'P', '\u0005'));
        return task;
    }
}
