/*
 * Adds the feature's data-source bindings to a Koin module handed in by the caller, and maps each
 * interface to its implementation as a singleton. Constructor arguments come from get(), which
 * Koin resolves by type from the modules loaded alongside this one, so those modules must define
 * the APIs and caches. Singles are built lazily on first request, so the order of the declarations
 * here does not matter.
 */
package uno.intersoft.artotel

import org.koin.core.module.Module
import org.koin.core.qualifier.named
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
import uno.intersoft.artotel.datasource.cache.MainMenuCacheDataSourceImpl
import uno.intersoft.artotel.datasource.cache.NotificationCacheDataSourceImpl
import uno.intersoft.artotel.datasource.remote.ActivateKeyRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.CategoryRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.DeactivateAccountRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.GetAccountRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.MainMenuRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.MobileKeyRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.NotificationRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.PushTokenRemoteDataSourceImpl
import uno.intersoft.artotel.datasource.remote.RegisterDeviceRemoteDataSourceImpl

object DataSourceModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        // with makes module the receiver, so each single call below registers into that module.
        with(module) {

            // The named qualifier picks the NOTIFICATION_CACHE definition; without a matching
            // named binding, creating this single fails at first use.
            single<NotificationCacheDataSource> { NotificationCacheDataSourceImpl(get(named(NOTIFICATION_CACHE))) }
            // Koin resolves both arguments from the types of the two constructor parameters, in
            // order.
            single<NotificationRemoteDataSource> { NotificationRemoteDataSourceImpl(get(), get()) }

            single<PushTokenRemoteDataSource> { PushTokenRemoteDataSourceImpl(get()) }

            single<MobileKeyRemoteDataSource> { MobileKeyRemoteDataSourceImpl(get()) }
            single<RegisterDeviceRemoteDataSource> { RegisterDeviceRemoteDataSourceImpl(get()) }

            single<GetAccountRemoteDataSource> { GetAccountRemoteDataSourceImpl(get()) }
            single<DeactivateAccountRemoteDataSource> { DeactivateAccountRemoteDataSourceImpl(get()) }

            single<ActivateKeyRemoteDataSource> { ActivateKeyRemoteDataSourceImpl(get()) }

            single<CategoryRemoteDataSource> { CategoryRemoteDataSourceImpl(get()) }

            // This argument is resolved through the MAINMENU_CACHE qualifier rather than by type
            // alone.
            single<MainMenuCacheDataSource> { MainMenuCacheDataSourceImpl(get(named(MAINMENU_CACHE))) }
            single<MainMenuRemoteDataSource> { MainMenuRemoteDataSourceImpl(get()) }
        }
    }
}
