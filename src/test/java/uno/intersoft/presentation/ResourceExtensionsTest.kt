/*
 * Robolectric test of the LiveData extensions that post Resource states, run under a plain
 * Application instead of the app's own.
 */
package uno.intersoft.presentation

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uno.intersoft.presentation.extensions.postError
import uno.intersoft.presentation.extensions.postLoadingKeepingData
import uno.intersoft.presentation.extensions.postSuccess

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceExtensionsTest {

    /**
     * postValue delivers through the main looper, so the looper is idled before value is read; the
     * !! fails if nothing arrived.
     */
    private fun <T> MutableLiveData<Resource<T>>.posted(post: MutableLiveData<Resource<T>>.() -> Unit): Resource<T> {
        post()
        shadowOf(Looper.getMainLooper()).idle()
        return value!!
    }

    @Test
    fun eachPostGivesItsStateAndLoadingAndErrorKeepTheShownData() {
        val items = MutableLiveData<Resource<List<String>>>()

        // Loading before any success has no data to keep, so data stays null; after a success,
        // loading and error keep listOf("spa") and error adds its message.
        assertEquals(Resource(ResourceState.LoadingState, null, null), items.posted { postLoadingKeepingData() })
        assertEquals(Resource(ResourceState.SuccessState, listOf("spa"), null), items.posted { postSuccess(listOf("spa")) })
        assertEquals(Resource(ResourceState.LoadingState, listOf("spa"), null), items.posted { postLoadingKeepingData() })
        assertEquals(Resource(ResourceState.ErrorState, listOf("spa"), "timeout"), items.posted { postError("timeout") })
    }
}
