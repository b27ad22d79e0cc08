package uno.intersoft.artotel

import i.c.c.m.a
import uno.intersoft.artotel.data.datasource.RegisterDeviceRemoteDataSource
import uno.intersoft.artotel.data.repository.RegisterDeviceRepositoryImpl
import uno.intersoft.artotel.domain.repository.RegisterDeviceRepository

internal object RegisterDeviceRepositoryDefinition : (a, i.c.c.j.a) -> RegisterDeviceRepository {

    override fun invoke(scope: a, params: i.c.c.j.a): RegisterDeviceRepository {
        // Looks up the remote data source by class alone, with no qualifier. The lookup params are
        // not used.
        return RegisterDeviceRepositoryImpl(scope.g<RegisterDeviceRemoteDataSource>(RegisterDeviceRemoteDataSource::class, null, null))
    }
}
