/*
 * Registers the domain use cases as Koin factories, so every injection builds a fresh use case
 * whose constructor arguments are resolved by type from the container.
 */
package uno.intersoft.artotel

import org.koin.dsl.module

import uno.intersoft.artotel.domain.usecase.CategoriesUseCase
import uno.intersoft.artotel.domain.usecase.DeactivateAccountUseCase
import uno.intersoft.artotel.domain.usecase.GetAccountUseCase
import uno.intersoft.artotel.domain.usecase.MainMenuUseCase
import uno.intersoft.artotel.domain.usecase.MobileKeyUseCase
import uno.intersoft.artotel.domain.usecase.NotificationUseCase
import uno.intersoft.artotel.domain.usecase.PushTokenUseCase
import uno.intersoft.artotel.domain.usecase.RegisterDeviceUseCase

/**
 * Each get() infers its type from the matching constructor parameter. Every such type must be
 * bound in a loaded module, or resolution fails when the use case is requested.
 */
internal val useCaseModule = module {
    factory<NotificationUseCase> { NotificationUseCase(get()) }
    factory<PushTokenUseCase> { PushTokenUseCase(get(), get()) }
    factory<MobileKeyUseCase> { MobileKeyUseCase(get(), get(), get()) }
    factory<RegisterDeviceUseCase> { RegisterDeviceUseCase(get(), get()) }
    factory<GetAccountUseCase> { GetAccountUseCase(get(), get()) }
    factory<DeactivateAccountUseCase> { DeactivateAccountUseCase(get(), get()) }

    factory<CategoriesUseCase> { CategoriesUseCase(get()) }
    factory<MainMenuUseCase> { MainMenuUseCase(get()) }
}
