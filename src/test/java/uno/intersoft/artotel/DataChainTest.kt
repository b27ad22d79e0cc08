/*
 * Runs the app's use cases end to end as Koin wires them in AppRule, against the HotelBackend
 * records, and checks the mapped results. Tests that need a registered device call
 * registeredDevice, which stores a fresh random device id in UserPreferences and registers it. The
 * use cases take that id and the other ids (resId, comparableResId, endPointId) from preferences
 * rather than from parameters, so each test sets them before calling. Every result is taken with
 * blockingGet or blockingAwait, so each call finishes before the next assertion.
 */
package uno.intersoft.artotel

import backend.HotelBackend
import java.util.UUID
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.repository.MainMenuRepository
import uno.intersoft.artotel.domain.usecase.CategoriesUseCase
import uno.intersoft.artotel.domain.usecase.DeactivateAccountUseCase
import uno.intersoft.artotel.domain.usecase.GetAccountUseCase
import uno.intersoft.artotel.domain.usecase.MainMenuUseCase
import uno.intersoft.artotel.domain.usecase.MobileKeyUseCase
import uno.intersoft.artotel.domain.usecase.NotificationUseCase
import uno.intersoft.artotel.domain.usecase.PushTokenUseCase
import uno.intersoft.artotel.domain.usecase.RegisterDeviceUseCase
import uno.intersoft.artotel.presentation.error.ErrorViewModel
import uno.intersoft.artotel.presentation.launcher.LauncherViewModel
import uno.intersoft.artotel.presentation.main.MainViewModel
import uno.intersoft.artotel.presentation.main.categories.CategoriesViewModel
import uno.intersoft.artotel.presentation.main.language.LanguageViewModel
import uno.intersoft.artotel.presentation.main.main_menu.MainMenuViewModel
import uno.intersoft.artotel.presentation.main.mobile_key.MobileKeyViewModel
import uno.intersoft.artotel.presentation.main.mobile_key.StartupViewModel
import uno.intersoft.artotel.presentation.main.mobile_key.endpoint_registration.EndpointSetupViewModel
import uno.intersoft.artotel.presentation.main.notification_details.NotificationDetailsViewModel
import uno.intersoft.artotel.presentation.main.notifications.NotificationsViewModel
import uno.intersoft.artotel.presentation.main.qr_scanner.QrScannerViewModel
import uno.intersoft.artotel.presentation.main.web_view.WebViewModel
import uno.intersoft.artotel.presentation.welcome.WelcomeViewModel
import uno.intersoft.artotel.presentation.welcome.splash.SplashViewModel
import uno.intersoft.artotel.testing.AppRule

/** Each use case as the view models call it, through the Koin-built chain, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataChainTest {

    @get:Rule
    val app = AppRule()

    /**
     * The tests write ids through this instance and expect the use cases to see them.
     */
    private val preferences = UserPreferences()

    private fun registeredDevice(): String {
        // The random suffix gives each test a device id the backend has not seen; registration
        // must answer responseCode 0.
        preferences.deviceId = "and" + UUID.randomUUID()
        assertEquals(0, app.get<RegisterDeviceUseCase>().registerDevice().blockingGet().responseCode)
        return preferences.deviceId
    }

    @Test
    fun everyScreenViewModelResolves() {
        val koin = GlobalContext.get()
        // Each listed view model is built straight from the global Koin context, so a missing
        // definition or dependency fails here rather than on a screen. The cast lets the
        // differently typed KClass values go through one get call.
        val viewModels = listOf(CategoriesViewModel::class, EndpointSetupViewModel::class, ErrorViewModel::class,
            LanguageViewModel::class, LauncherViewModel::class, MainMenuViewModel::class, MainViewModel::class,
            MobileKeyViewModel::class, NotificationDetailsViewModel::class, NotificationsViewModel::class,
            QrScannerViewModel::class, SplashViewModel::class, StartupViewModel::class, WelcomeViewModel::class,
            WebViewModel::class)
        @Suppress("UNCHECKED_CAST")
        viewModels.forEach { assertTrue(it.isInstance(koin.get(it as KClass<Any>, null, null))) }
    }

    @Test
    fun mainMenuIsFetchedMappedAndCached() {
        // With refresh on, company 1's menu is fetched: four entries in backend order, only the
        // first without login, all for company 1, and the fourth shown on the footer.
        val menu = app.get<MainMenuUseCase>().get(true, 1, "and1", "DE", "Android", 2).blockingGet()
        assertEquals(listOf("Online-Check-in", "Zimmerschlüssel", "Hotelservice", "Restaurant"), menu.map { it.name })
        assertEquals(listOf(false, true, true, false), menu.map { it.loginNeeded })
        assertEquals(listOf(1L), menu.map { it.companyId }.distinct())
        assertEquals(true, menu[3].onFooter)

        // The fetch also filled the cache. Writing a one-item list replaces it, so the cache
        // returns whatever was set last.
        val repository = app.get<MainMenuRepository>()
        assertEquals(menu, repository.getMainMenuFromCache().blockingGet())
        repository.setMainMenuInCache(menu.take(1)).blockingGet()
        assertEquals(menu.take(1), repository.getMainMenuFromCache().blockingGet())
    }

    @Test
    fun mainMenuWithoutRefreshComesFromTheCache() {
        val fetched = app.get<MainMenuUseCase>().get(true, 0, "and1", "EN", "Android", 2).blockingGet()
        // The refreshed call for company 0 caches two entries. The later call for company 1
        // without refresh returns those same two.
        assertEquals(2, fetched.size)
        // Company 1 has other entries at the backend; without refresh only the cache answers.
        assertEquals(fetched, app.get<MainMenuUseCase>().get(false, 1, "and1", "EN", "Android", 2).blockingGet())
    }

    @Test
    fun categoriesAreFetchedAndMapped() {
        val categories = app.get<CategoriesUseCase>().get(1, "and1", "EN", "Android", 2).blockingGet()
        // The three ids come back in order. The second and third entries check how name, company
        // and web link are mapped.
        assertEquals(listOf(11L, 12L, 13L), categories.map { it.id })
        assertEquals("Room service", categories[1].name)
        assertEquals(1L, categories[1].companyId)
        assertEquals("https://hotel.example/events/jazz", categories[2].webLink)
    }

    @Test
    fun notificationsAreFetchedCachedEditedAndCleared() {
        val useCase = app.get<NotificationUseCase>()
        // Fetching the list also caches each notification, which is what getNotification reads by
        // id.
        assertEquals(listOf("101", "102"), useCase.getNotifications("1", "2").blockingGet().map { it.id })
        assertEquals("Jazz night", useCase.getNotification("102").blockingGet().messageTitle)

        // copy changes only the title. setNotification writes it back, and the next read returns
        // the edited item.
        val read = useCase.getNotification("101").blockingGet().copy(messageTitle = "Read")
        useCase.setNotification(read).blockingGet()
        assertEquals(read, useCase.getNotification("101").blockingGet())

        // getPushNotification fetches one notification from the backend, including its long text.
        assertEquals("Live jazz in the lobby bar from 20:00.", useCase.getPushNotification("102", "1", "2").blockingGet().messageLong)

        useCase.deleteNotificationsFromCache().blockingAwait()
        // After clearing, getNotification fails. Mapping success to false and error to true turns
        // this into a boolean for the assertion.
        assertTrue(useCase.getNotification("101").map { false }.onErrorReturnItem(true).blockingGet())
    }

    @Test
    fun notificationsFallBackToTheCacheWhenTheRequestFails() {
        val useCase = app.get<NotificationUseCase>()
        // This call fills the cache that the failing request below falls back on.
        val fetched = useCase.getNotifications("1", "2").blockingGet()
        // The backend refuses an unknown company group and sends no list.
        assertEquals(fetched, useCase.getNotifications("1", "9").blockingGet())
    }

    @Test
    fun unknownPushNotificationFails() {
        // A success is mapped to an AssertionError and the error is returned as the item, so the
        // test can read the HttpException's code, 404.
        val error = app.get<NotificationUseCase>().getPushNotification("999", "1", "2")
            .map<Throwable> { AssertionError() }.onErrorReturn { it }.blockingGet()
        assertEquals(404, (error as HttpException).code())
    }

    @Test
    fun pushTokenIsSentWithTheStoredDeviceId() {
        val deviceId = registeredDevice()
        assertEquals(0, app.get<PushTokenUseCase>().sendToken("token-1").blockingGet().responseCode)
        // The backend stores the token under the id that registeredDevice put in preferences.
        assertEquals("token-1", HotelBackend.records("devices")[deviceId]!!["Token"])
    }

    @Test
    fun accountDetailsComeByComparableResIdOrResId() {
        registeredDevice()
        preferences.comparableResId = "R1001"
        preferences.resId = "R1002"
        val useCase = app.get<GetAccountUseCase>()
        val guest = useCase.getAccountDetails().blockingGet()
        // Room 204 belongs to R1001, the comparableResId, so getAccountDetails answers by that
        // field. getAccountDetailsForMobileKey is checked against the guest of resId R1002.
        assertEquals(listOf(0, "Anna", "204", "0"), listOf(guest.responseCode, guest.firstName, guest.roomNumber, guest.deactivateKey))
        assertEquals("Smith", useCase.getAccountDetailsForMobileKey().blockingGet().lastName)
    }

    @Test
    fun deactivatedAccountReportsItsKeyDeactivated() {
        registeredDevice()
        preferences.resId = "R1001"
        app.get<GetAccountUseCase>().getAccountDetailsForMobileKey().blockingGet()
        assertEquals(0, app.get<DeactivateAccountUseCase>().deactivateAccount().blockingGet().responseCode)
        // After deactivateAccount, the same read reports deactivateKey "1" where an active account
        // reports "0".
        assertEquals("1", app.get<GetAccountUseCase>().getAccountDetailsForMobileKey().blockingGet().deactivateKey)
    }

    @Test
    fun endpointIsCreatedAndItsKeyActivated() {
        registeredDevice()
        preferences.resId = "R1001"
        val useCase = app.get<MobileKeyUseCase>()
        val endpoint = useCase.setEndPoint().blockingGet()
        assertEquals(0, endpoint.responseCode)
        // The invitation code from setEndPoint is tied on the backend to the reservation held in
        // resId.
        assertEquals("R1001", HotelBackend.reservationForInvitationCode(endpoint.invitationCode)!!["ResID"])

        // activateKey takes the endpoint id from preferences, so it is stored before the call. The
        // backend then records the activation for room 204 under that id.
        preferences.endPointId = endpoint.endpointId
        assertEquals(0, useCase.activateKey().blockingGet().responseCode)
        assertEquals("204", HotelBackend.records("activations")[endpoint.endpointId]!!["RoomNumber"])
    }
}
