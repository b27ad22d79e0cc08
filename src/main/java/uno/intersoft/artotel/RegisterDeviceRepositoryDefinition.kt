/*
 * Builds a RegisterDeviceRepository for Koin by wrapping the RegisterDeviceRemoteDataSource
 * resolved from the requesting scope in a RegisterDeviceRepositoryImpl.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.datasource.RegisterDeviceRemoteDataSource
import uno.intersoft.artotel.data.repository.RegisterDeviceRepositoryImpl
import uno.intersoft.artotel.domain.repository.RegisterDeviceRepository

internal object RegisterDeviceRepositoryDefinition : (Scope, DefinitionParameters) -> RegisterDeviceRepository {

    override fun invoke(scope: Scope, params: DefinitionParameters): RegisterDeviceRepository {
        // Null qualifier and null parameters select the unqualified data source binding, and the
        // params passed to invoke are not used.
        return RegisterDeviceRepositoryImpl(scope.get<RegisterDeviceRemoteDataSource>(RegisterDeviceRemoteDataSource::class, null, null))
    }
}
