/*
 * Registers ten remote API types in a Koin module as singletons. invoke pairs each API type with a
 * factory object of the shape (Scope, DefinitionParameters) -> T, and the private single helper
 * turns each pair into a BeanDefinition by hand and appends it to the module's definitions.
 */
package uno.intersoft.artotel

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.datasource.remote.ActivateKeyApi
import uno.intersoft.artotel.datasource.remote.CategoriesApi
import uno.intersoft.artotel.datasource.remote.DeactivateAccountApi
import uno.intersoft.artotel.datasource.remote.GetAccountApi
import uno.intersoft.artotel.datasource.remote.MainMenuApi
import uno.intersoft.artotel.datasource.remote.MobileKeysApi
import uno.intersoft.artotel.datasource.remote.NotificationsApi
import uno.intersoft.artotel.datasource.remote.PushNotificationsApi
import uno.intersoft.artotel.datasource.remote.PushTokenApi
import uno.intersoft.artotel.datasource.remote.RegisterDeviceApi

internal object NetworkModuleDeclaration : (Module) -> Unit {

    /**
     * Each API gets one definition, keyed by its type alone, so a second registration of the same
     * type here would collide with the first.
     */
    override fun invoke(module: Module) {
        single<NotificationsApi>(module, NotificationsApiFactory)
        single<PushNotificationsApi>(module, PushNotificationsApiFactory)
        single<PushTokenApi>(module, PushTokenApiFactory)
        single<MobileKeysApi>(module, MobileKeysApiFactory)
        single<RegisterDeviceApi>(module, RegisterDeviceApiFactory)
        single<GetAccountApi>(module, GetAccountApiFactory)
        single<DeactivateAccountApi>(module, DeactivateAccountApiFactory)
        single<ActivateKeyApi>(module, ActivateKeyApiFactory)
        single<CategoriesApi>(module, CategoriesApiFactory)
        single<MainMenuApi>(module, MainMenuApiFactory)
    }

    // Registers a singleton definition of T, without qualifier, in the module.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // rootScope and definitions are Koin's @PublishedApi internals
    private inline fun <reified T : Any> single(module: Module, noinline definition: (Scope, DefinitionParameters) -> T) {
        // Both flags are false, so this definition requests neither an override nor creation at
        // start on its own.
        val options = module.makeOptions(false, false)
        // Definitions are placed under the root scope, making each API reachable from any scope
        // that falls back to root.
        val scopeQualifier = module.rootScope
        // Kind.Single means the factory runs once and the instance is reused; the null qualifier
        // and empty secondary types make it resolvable only as exactly T.
        val beanDefinition = BeanDefinition<T>(scopeQualifier, T::class, null, definition, Kind.Single, emptyList(), options)
        module.definitions.addDefinition(beanDefinition)
    }
}
