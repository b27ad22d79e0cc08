/*
 * Shaped like a Koin definition lambda, this object returns deactivateAccountApi and ignores its
 * scope and definition parameters.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.datasource.remote.DeactivateAccountApi

object DeactivateAccountApiFactory : (Scope, DefinitionParameters) -> DeactivateAccountApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeactivateAccountApi = deactivateAccountApi
}
