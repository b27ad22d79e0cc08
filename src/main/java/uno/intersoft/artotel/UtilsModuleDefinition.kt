/*
 * Module extension that registers UserPreferences as a factory, so every resolution creates a new
 * instance.
 */
package uno.intersoft.artotel

import org.koin.core.module.Module
import uno.intersoft.artotel.data.repository.UserPreferences

internal val UtilsModuleDefinition: Module.() -> Unit = {

    factory {
        UserPreferences()
    }
}
