/*
 * Registers the repository implementations in one Koin module, so that each repository interface
 * resolves to a single shared instance built by its matching definition function.
 */
package uno.intersoft.artotel

import org.koin.dsl.module

import uno.intersoft.artotel.domain.repository.ActivateKeyRepository
import uno.intersoft.artotel.domain.repository.CategoryRepository
import uno.intersoft.artotel.domain.repository.DeactivateAccountRepository
import uno.intersoft.artotel.domain.repository.GetAccountRepository
import uno.intersoft.artotel.domain.repository.MainMenuRepository
import uno.intersoft.artotel.domain.repository.MobileKeyRepository
import uno.intersoft.artotel.domain.repository.NotificationRepository
import uno.intersoft.artotel.domain.repository.PushTokenRepository
import uno.intersoft.artotel.domain.repository.RegisterDeviceRepository

/**
 * Koin creates each single lazily on its first request and then reuses it. Parameters passed with
 * later requests therefore never reach the definition function.
 */
internal val repositoryModule = module {
    // `this` is the resolving Koin scope and `it` is the parameter holder given at injection, so
    // the definition function can resolve its own dependencies and read those parameters.
    single<NotificationRepository> { NotificationRepositoryDefinition(this, it) }
    single<PushTokenRepository> { PushTokenRepositoryDefinition(this, it) }
    single<MobileKeyRepository> { MobileKeyRepositoryDefinition(this, it) }
    single<GetAccountRepository> { GetAccountRepositoryDefinition(this, it) }
    single<RegisterDeviceRepository> { RegisterDeviceRepositoryDefinition(this, it) }
    single<DeactivateAccountRepository> { DeactivateAccountRepositoryDefinition(this, it) }
    single<ActivateKeyRepository> { ActivateKeyRepositoryDefinition(this, it) }

    single<CategoryRepository> { CategoryRepositoryDefinition(this, it) }
    single<MainMenuRepository> { MainMenuRepositoryDefinition(this, it) }
}
