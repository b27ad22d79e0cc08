/*
 * Wires the app's dependency graph for Koin: view models, use cases, repositories, data sources,
 * network and cache objects, all loaded together by injectFeature. Repositories get cache and
 * remote data sources. Remote sources wrap Retrofit API proxies held in file-level fields rather
 * than in Koin. Cache sources get named BookCache singles from cacheModule. The first call to
 * injectFeature sets this file's top-level values in textual order (base URL, modules, Retrofit,
 * API proxies) and then loads the modules once, and Koin must already be started by then.
 */
package uno.intersoft.artotel

import app.storage.BookCache
import com.squareup.moshi.Moshi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import uno.intersoft.artotel.data.datasource.ActivateKeyRemoteDataSource
import uno.intersoft.artotel.data.datasource.CategoryRemoteDataSource
import uno.intersoft.artotel.data.datasource.DeactivateAccountRemoteDataSource
import uno.intersoft.artotel.data.datasource.GetAccountRemoteDataSource
import uno.intersoft.artotel.data.datasource.MainMenuCacheDataSource
import uno.intersoft.artotel.data.datasource.MainMenuRemoteDataSource
import uno.intersoft.artotel.data.datasource.MobileKeyRemoteDataSource
import uno.intersoft.artotel.data.datasource.NotificationCacheDataSource
import uno.intersoft.artotel.data.datasource.NotificationRemoteDataSource
import uno.intersoft.artotel.data.datasource.PushTokenRemoteDataSource
import uno.intersoft.artotel.data.datasource.RegisterDeviceRemoteDataSource
import uno.intersoft.artotel.data.repository.ActivateKeyRepositoryImpl
import uno.intersoft.artotel.data.repository.CategoryRepositoryImpl
import uno.intersoft.artotel.data.repository.DeactivateAccountRepositoryImpl
import uno.intersoft.artotel.data.repository.GetAccountRepositoryImpl
import uno.intersoft.artotel.data.repository.MainMenuRepositoryImpl
import uno.intersoft.artotel.data.repository.MobileKeyRepositoryImpl
import uno.intersoft.artotel.data.repository.NotificationRepositoryImpl
import uno.intersoft.artotel.data.repository.PushTokenRepositoryImpl
import uno.intersoft.artotel.data.repository.RegisterDeviceRepositoryImpl
import uno.intersoft.artotel.datasource.cache.MainMenuCacheDataSourceImpl
import uno.intersoft.artotel.datasource.cache.NotificationCacheDataSourceImpl
import uno.intersoft.artotel.datasource.remote.ActivateKeyApi
import uno.intersoft.artotel.datasource.remote.ActivateKeyRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.CategoriesApi
import uno.intersoft.artotel.datasource.remote.CategoryRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.DeactivateAccountApi
import uno.intersoft.artotel.datasource.remote.DeactivateAccountRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.GetAccountApi
import uno.intersoft.artotel.datasource.remote.GetAccountRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.MainMenuApi
import uno.intersoft.artotel.datasource.remote.MainMenuRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.MobileKeyRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.MobileKeysApi
import uno.intersoft.artotel.datasource.remote.NotificationRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.NotificationsApi
import uno.intersoft.artotel.datasource.remote.PushNotificationsApi
import uno.intersoft.artotel.datasource.remote.PushTokenApi
import uno.intersoft.artotel.datasource.remote.PushTokenRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.RegisterDeviceApi
import uno.intersoft.artotel.datasource.remote.RegisterDeviceRemoteDataSourceImpl
import uno.intersoft.artotel.domain.model.MainMenu
import uno.intersoft.artotel.domain.model.Notification
import uno.intersoft.artotel.domain.repository.ActivateKeyRepository
import uno.intersoft.artotel.domain.repository.CategoryRepository
import uno.intersoft.artotel.domain.repository.DeactivateAccountRepository
import uno.intersoft.artotel.domain.repository.GetAccountRepository
import uno.intersoft.artotel.domain.repository.MainMenuRepository
import uno.intersoft.artotel.domain.repository.MobileKeyRepository
import uno.intersoft.artotel.domain.repository.NotificationRepository
import uno.intersoft.artotel.domain.repository.PushTokenRepository
import uno.intersoft.artotel.domain.repository.RegisterDeviceRepository
import uno.intersoft.artotel.domain.usecase.CategoriesUseCase
import uno.intersoft.artotel.domain.usecase.MainMenuUseCase
import uno.intersoft.artotel.domain.usecase.NotificationUseCase
import uno.intersoft.artotel.domain.usecase.PushTokenUseCase
import uno.intersoft.network.ApiServiceFactory

/**
 * Retrofit requires a base URL that ends in "/", or relative endpoint paths will not resolve.
 * The system property artotel.baseUrl, when set, replaces it (tests and the start point it at the
 * backend stand-in); it is read once, when this file is first used.
 */
private val BASE_URL = System.getProperty("artotel.baseUrl", "https://service.example:5757/M1WebService.svc/v1/")

/**
 * Koin qualifier names: cacheModule registers each BookCache under one of these, and
 * dataSourceModule asks for it by the same name. As const vals they are inlined where used, so
 * reading them does not initialize this file's other values.
 */
internal const val MAINMENU_CACHE = "MAINMENU_CACHE"
internal const val NOTIFICATION_CACHE = "NOTIFICATION_CACHE"

// Loads all modules of this feature into Koin once, on first access.
private val loadFeature by lazy {
    // lazy is synchronized by default, so concurrent first calls still load the modules only once,
    // and later calls return the stored Unit without touching Koin. loadKoinModules needs a Koin
    // context started earlier. The listed module vals are already set when this block runs,
    // because every top-level value is initialized before any function in this file can run.
    loadKoinModules(
        listOf(
            viewModelModule,
            useCaseModule,
            repositoryModule,
            dataSourceModule,
            networkModule,
            cacheModule,
            utilsModule))
}

// One definition per screen view model: the *ViewModelDefinition vals of this package.
val viewModelModule = module {
    // viewModel ties each instance to the requesting ViewModelStoreOwner, so a screen keeps one
    // instance across configuration changes instead of getting a new one per lookup.
    viewModel(definition = CategoriesViewModelDefinition)
    viewModel(definition = EndpointSetupViewModelDefinition)
    viewModel(definition = ErrorViewModelDefinition)
    viewModel(definition = LanguageViewModelDefinition)
    viewModel(definition = LauncherViewModelDefinition)
    viewModel(definition = MainMenuViewModelDefinition)
    viewModel(definition = MainViewModelDefinition)
    viewModel(definition = MobileKeyViewModelDefinition)
    viewModel(definition = NotificationDetailsViewModelDefinition)
    viewModel(definition = NotificationsViewModelDefinition)
    viewModel(definition = QrScannerViewModelDefinition)
    viewModel(definition = SplashViewModelDefinition)
    viewModel(definition = StartupViewModelDefinition)
    viewModel(definition = WelcomeViewModelDefinition)
    viewModel(definition = WebViewModelDefinition)
}

// Not loaded: injectFeature loads useCaseModule of UseCaseModule.kt.
val altUseCaseModule = module {
    // single gives one instance per Koin context, shared by every caller, while the factory
    // definitions below build a new instance on each get.
    single { NotificationUseCase(get(NotificationRepository::class)) }
    single { MainMenuUseCase(get(MainMenuRepository::class)) }

    // The untyped get() resolves whatever type the second PushTokenUseCase constructor parameter
    // declares.
    factory { PushTokenUseCase(get(PushTokenRepository::class), get()) }

    factory { CategoriesUseCase(get(CategoryRepository::class)) }
}

// Not loaded: injectFeature loads repositoryModule of RepositoryModule.kt.
val altRepositoryModule = module {
    // Both cache-backed repositories are singles, as is the category one at the bottom, while the
    // rest are factories that only wrap a remote source.
    single<NotificationRepository> { NotificationRepositoryImpl(get(NotificationCacheDataSource::class), get(NotificationRemoteDataSource::class)) }
    single<MainMenuRepository> { MainMenuRepositoryImpl(get(MainMenuCacheDataSource::class), get(MainMenuRemoteDataSource::class)) }

    factory<PushTokenRepository> { PushTokenRepositoryImpl(get(PushTokenRemoteDataSource::class)) }
    factory<MobileKeyRepository> { MobileKeyRepositoryImpl(get(MobileKeyRemoteDataSource::class)) }
    factory<RegisterDeviceRepository> { RegisterDeviceRepositoryImpl(get(RegisterDeviceRemoteDataSource::class)) }
    factory<GetAccountRepository> { GetAccountRepositoryImpl(get(GetAccountRemoteDataSource::class)) }
    factory<DeactivateAccountRepository> { DeactivateAccountRepositoryImpl(get(DeactivateAccountRemoteDataSource::class)) }
    factory<ActivateKeyRepository> { ActivateKeyRepositoryImpl(get(ActivateKeyRemoteDataSource::class)) }

    single<CategoryRepository> { CategoryRepositoryImpl(get(CategoryRemoteDataSource::class)) }
}

val dataSourceModule = module {
    // Resolves the BookCache<List<Notification>> single from cacheModule through its qualifier.
    // Without the name, Koin could not choose between the two BookCache singles.
    single<NotificationCacheDataSource> { NotificationCacheDataSourceImpl(get(named(NOTIFICATION_CACHE))) }
    // The API arguments are the file-level proxies, not Koin lookups, so they are built once when
    // this file initializes and cannot be replaced by overriding a Koin definition.
    single<NotificationRemoteDataSource> { NotificationRemoteDataSourceImpl(notificationsApi, pushNotificationsApi) }
    single<PushTokenRemoteDataSource> { PushTokenRemoteDataSourceImpl(pushTokenApi) }
    single<MobileKeyRemoteDataSource> { MobileKeyRemoteDataSourceImpl(mobileKeysApi) }
    single<RegisterDeviceRemoteDataSource> { RegisterDeviceRemoteDataSourceImpl(registerDeviceApi) }
    single<GetAccountRemoteDataSource> { GetAccountRemoteDataSourceImpl(getAccountApi) }
    single<DeactivateAccountRemoteDataSource> { DeactivateAccountRemoteDataSourceImpl(deactivateAccountApi) }
    single<ActivateKeyRemoteDataSource> { ActivateKeyRemoteDataSourceImpl(activateKeyApi) }
    single<CategoryRemoteDataSource> { CategoryRemoteDataSourceImpl(categoriesApi) }
    // Same pattern as the notification cache source, here resolving the BookCache<List<MainMenu>>
    // single named MAINMENU_CACHE.
    single<MainMenuCacheDataSource> { MainMenuCacheDataSourceImpl(get(named(MAINMENU_CACHE))) }
    single<MainMenuRemoteDataSource> { MainMenuRemoteDataSourceImpl(mainMenuApi) }
}

val networkModule = module {
    // Moshi with only its built-in adapters, shared as one instance within Koin.
    single { Moshi.Builder().build() }
    // module { } runs its block right away, so this call happens when networkModule is first
    // initialized and receives the module under construction.
    NetworkModuleDeclaration(this)
}

val cacheModule = module {
    // Koin keys definitions by class and qualifier, and the type arguments of BookCache are erased
    // at runtime, so the two caches are told apart only by their names.
    single(named(NOTIFICATION_CACHE)) { BookCache<List<Notification>>() }
    single(named(MAINMENU_CACHE)) { BookCache<List<MainMenu>>() }
}

// Not loaded: injectFeature loads utilsModule of UtilsModule.kt.
val altUtilsModule = module {

}

/**
 * Built during file initialization, after BASE_URL: top-level values are set in textual order, so
 * moving this line above BASE_URL would pass null.
 */
private val retrofit = ApiServiceFactory.create(BASE_URL, false)

/**
 * Each create call returns a proxy for one endpoint interface. All of them share this Retrofit
 * instance and so the same base URL, and they must stay below retrofit for the same ordering
 * reason.
 */
internal val notificationsApi: NotificationsApi = retrofit.create(NotificationsApi::class.java)
internal val pushNotificationsApi: PushNotificationsApi = retrofit.create(PushNotificationsApi::class.java)
internal val pushTokenApi: PushTokenApi = retrofit.create(PushTokenApi::class.java)
internal val mobileKeysApi: MobileKeysApi = retrofit.create(MobileKeysApi::class.java)
internal val registerDeviceApi: RegisterDeviceApi = retrofit.create(RegisterDeviceApi::class.java)
internal val getAccountApi: GetAccountApi = retrofit.create(GetAccountApi::class.java)
internal val deactivateAccountApi: DeactivateAccountApi = retrofit.create(DeactivateAccountApi::class.java)
internal val activateKeyApi: ActivateKeyApi = retrofit.create(ActivateKeyApi::class.java)
internal val categoriesApi: CategoriesApi = retrofit.create(CategoriesApi::class.java)
internal val mainMenuApi: MainMenuApi = retrofit.create(MainMenuApi::class.java)

private val moshi: Moshi = Moshi.Builder().build()

/**
 * Returns Unit. The first call from anywhere triggers file initialization and the module load, and
 * repeated calls do nothing further.
 */
fun injectFeature() = loadFeature
