/*
 * Koin definition that creates a WebViewModel without dependencies. Scope and parameters go
 * unused.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.presentation.main.web_view.WebViewModel

internal val WebViewModelDefinition: Scope.(DefinitionParameters) -> WebViewModel = {
    WebViewModel()
}
