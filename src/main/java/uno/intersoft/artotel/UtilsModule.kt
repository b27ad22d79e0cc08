/*
 * Binds UserPreferences as a Koin factory, creating a new instance on every request.
 */
package uno.intersoft.artotel

import org.koin.dsl.module

import uno.intersoft.artotel.data.repository.UserPreferences

internal val utilsModule = module {
    factory { UserPreferences() }
}
