/*
 * Registers the feature's seven Koin modules in one call; Koin must already be started, since
 * loadKoinModules adds them to the running global context.
 */
package uno.intersoft.artotel

import org.koin.core.context.loadKoinModules

object LoadFeatureAction : () -> Unit {

    override fun invoke() {
        loadKoinModules(
            listOf(
                utilsModule,
                viewModelModule,
                useCaseModule,
                repositoryModule,
                dataSourceModule,
                networkModule,
                cacheModule
            )
        )
    }
}
