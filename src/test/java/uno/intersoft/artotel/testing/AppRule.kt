package uno.intersoft.artotel.testing

import backend.HotelBackend
import io.paperdb.Paper
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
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
 * modules only once per class loader. After the test it stops Koin and empties the Paper store
 * (Paper keeps its book, and the folder of the first test's context, for the whole sandbox).
 */
class AppRule : ExternalResource() {

    override fun before() {
        System.setProperty("artotel.baseUrl", HotelBackend.start())
        injectFeature()
        if (GlobalContext.get().getOrNull<UserPreferences>() == null) LoadFeatureAction()
    }

    override fun after() {
        Paper.book().destroy()
        stopKoin()
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()
}
