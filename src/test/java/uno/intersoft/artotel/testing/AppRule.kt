package uno.intersoft.artotel.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.HotelBackend
import io.paperdb.Paper
import java.time.Duration
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uno.intersoft.artotel.LoadFeatureAction
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.injectFeature

/**
 * For Robolectric tests of the app against the hotel backend stand-in: `@get:Rule val app = AppRule()`,
 * then `app.get<SomeUseCase>()`.
 *
 * Before each test it starts backend.HotelBackend (once per JVM) and sets the system property
 * artotel.baseUrl, which Modules.kt reads once per class loader; a property, since Robolectric gives
 * each sandbox its own copy of every static. It then loads the feature modules into the test's Koin:
 * each test gets a new Application whose onCreate starts a new Koin, while injectFeature loads the
 * modules only once per class loader. After the test it destroys the test's activities, stops Koin
 * and empties the Paper store (Paper keeps its book, and the folder of the first test's context, for
 * the whole sandbox).
 */
class AppRule : ExternalResource() {

    private val closing = ArrayDeque<() -> Unit>()

    override fun before() {
        System.setProperty("artotel.baseUrl", HotelBackend.start())
        injectFeature()
        if (GlobalContext.get().getOrNull<UserPreferences>() == null) LoadFeatureAction()
    }

    /** Runs [action] after the test, before what was registered earlier. */
    fun closing(action: () -> Unit) = closing.addFirst(action)

    /**
     * Every activity a test builds, also from an intent the app started: after the test it is taken
     * to destroyed from its state, as leaving the app would, so that no activity of this test
     * observes the next test's events (MainActivity's companion outlives a test in its sandbox).
     */
    fun <T : Activity> build(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { closing(it::close) }

    /** Runs the main looper, and its clock, until [condition] holds: the backend answers on io threads. */
    fun until(what: String, state: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; ${state()}" }
            Thread.sleep(20)
        }
    }

    override fun after() {
        try {
            while (closing.isNotEmpty()) closing.removeFirst()()
        } finally {
            Paper.book().destroy()
            stopKoin()
        }
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()
}
