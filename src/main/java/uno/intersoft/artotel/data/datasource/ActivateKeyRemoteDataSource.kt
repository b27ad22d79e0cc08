/*
 * Contract for a remote call that activates a key, taking five string identifiers and emitting one
 * ActivateKeyResponseEntity or an error.
 */
package uno.intersoft.artotel.data.datasource

import io.reactivex.Single
import uno.intersoft.artotel.datasource.model.ActivateKeyResponseEntity

interface ActivateKeyRemoteDataSource {
    fun activateKey(
        devId: String,
        devOs: String,
        resId: String,
        endpointId: String,
        companyGlobalId: String
    ): Single<ActivateKeyResponseEntity>
}
