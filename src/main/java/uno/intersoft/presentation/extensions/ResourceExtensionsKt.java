package uno.intersoft.presentation.extensions;

import androidx.lifecycle.s;

import kotlin.i0.d.l_2;

import uno.intersoft.presentation.Resource;
import uno.intersoft.presentation.ResourceState;

public final class ResourceExtensionsKt {

    public static final <T> void postLoading(s<Resource<T>> liveData, String error) {
        l_2.e(liveData, "<this>");
        // The current value is null before the first post. The carried-over data is then null too.
        Resource<T> previous = liveData.e();
        liveData.i(new Resource<>(ResourceState.ErrorState.INSTANCE, previous == null ? null : previous.getData(), error));
    }

    // The trailing arguments select the default value for the message.
    public static final <T> void postSuccess(s<Resource<T>> liveData, T data) {
        l_2.e(liveData, "<this>");
        liveData.i(new Resource<>(ResourceState.EmptyState.INSTANCE, data, null, 4, null));
    }

    /**
     * Keeps the previous data so existing content stays visible while loading. Before any post
     * there is no previous data and null is used.
     */
    public static final <T> void postLoadingKeepingData(s<Resource<T>> liveData) {
        l_2.e(liveData, "<this>");
        Resource<T> previous = liveData.e();
        liveData.i(new Resource<>(ResourceState.LoadingState.INSTANCE, previous == null ? null : previous.getData(), null, 4, null));
    }

    public static final <T> void postError(s<Resource<T>> liveData, T data) {
        l_2.e(liveData, "<this>");
        liveData.i(new Resource<>(ResourceState.SuccessState.INSTANCE, data, null, 4, null));
    }

}
