package uno.intersoft.artotel

import i.c.c.e.e_2
import i.c.c.i.a
import i.c.c.i.b_2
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

internal object NetworkModuleDeclaration : (a) -> Unit {

    /**
     * Each call pairs one API type with its own definition object; T::class, not the definition
     * object, sets the type the instance is registered under.
     */
    override fun invoke(module: a) {
        single<NotificationsApi>(module, `ModulesKt$networkModule$1$1`.INSTANCE)
        single<PushNotificationsApi>(module, `ModulesKt$networkModule$1$2`.INSTANCE)
        single<PushTokenApi>(module, `ModulesKt$networkModule$1$3`.INSTANCE)
        single<MobileKeysApi>(module, `ModulesKt$networkModule$1$4`.INSTANCE)
        single<RegisterDeviceApi>(module, `ModulesKt$networkModule$1$5`.INSTANCE)
        single<GetAccountApi>(module, `ModulesKt$networkModule$1$6`.INSTANCE)
        single<DeactivateAccountApi>(module, `ModulesKt$networkModule$1$7`.INSTANCE)
        single<ActivateKeyApi>(module, `ModulesKt$networkModule$1$8`.INSTANCE)
        single<CategoriesApi>(module, `ModulesKt$networkModule$1$9`.INSTANCE)
        single<MainMenuApi>(module, `ModulesKt$networkModule$1$10`.INSTANCE)
    }

    // Registers a singleton definition of T, without qualifier, in the module.
    private inline fun <reified T : Any> single(module: a, definition: (i.c.c.m.a, i.c.c.j.a) -> T) {
        val options = module.e(false, false)
        val scopeQualifier = module.b()
        // The definition carries the module's scope qualifier. The reified T lets T::class be read
        // at the call site without passing a class argument.
        val beanDefinition = i.c.c.e.a<T>(scopeQualifier, T::class, null, definition, e_2.Single, emptyList(), options)
        // This only records the definition and never invokes it, so no API object is built during
        // module setup.
        b_2.a(module.a(), beanDefinition)
    }
}
