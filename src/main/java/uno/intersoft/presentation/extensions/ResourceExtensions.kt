package uno.intersoft.presentation.extensions

import androidx.lifecycle.MutableLiveData

import uno.intersoft.presentation.Resource
import uno.intersoft.presentation.ResourceState

// The message is left null.
fun <T> MutableLiveData<Resource<T>>.postSuccess(data: T) {
    postValue(Resource(ResourceState.SuccessState, data, null))
}

/**
 * Keeps the previous data so existing content stays visible while loading. Before any post
 * there is no previous data and null is used.
 */
fun <T> MutableLiveData<Resource<T>>.postLoadingKeepingData() {
    val previous: Resource<T>? = value
    postValue(Resource(ResourceState.LoadingState, previous?.data, null))
}

/**
 * Keeps the previous data, like postLoadingKeepingData, and carries the error message.
 */
fun <T> MutableLiveData<Resource<T>>.postError(message: String?) {
    // The current value is null before the first post. The carried-over data is then null too.
    val previous: Resource<T>? = value
    postValue(Resource(ResourceState.ErrorState, previous?.data, message))
}
