package uno.intersoft.artotel

import org.koin.core.module.Module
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

/**
 * Applied to a Koin module; registers every data source as a singleton bound to its own class.
 */
object DataSourceModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        with(module) {

            // Each single builds one shared instance on first request; get() must then find a
            // matching definition, or resolution fails.
            single<NotificationCacheDataSource> { NotificationCacheDataSource(get()) }
            single<NotificationRemoteDataSource> { NotificationRemoteDataSource(get()) }

            single<PushTokenRemoteDataSource> { PushTokenRemoteDataSource(get()) }

            // Takes two dependencies, each resolved from the container by its constructor
            // parameter type.
            single<MobileKeyRemoteDataSource> { MobileKeyRemoteDataSource(get(), get()) }
            single<RegisterDeviceRemoteDataSource> { RegisterDeviceRemoteDataSource(get()) }

            single<GetAccountRemoteDataSource> { GetAccountRemoteDataSource(get()) }
            single<DeactivateAccountRemoteDataSource> { DeactivateAccountRemoteDataSource(get()) }

            single<ActivateKeyRemoteDataSource> { ActivateKeyRemoteDataSource(get()) }

            single<CategoryRemoteDataSource> { CategoryRemoteDataSource(get()) }

            single<MainMenuCacheDataSource> { MainMenuCacheDataSource(get()) }
            single<MainMenuRemoteDataSource> { MainMenuRemoteDataSource(get()) }
        }
    }
}
