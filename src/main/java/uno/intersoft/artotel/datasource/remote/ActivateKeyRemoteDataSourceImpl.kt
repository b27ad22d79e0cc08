/*
 * Forwards key activation straight to ActivateKeyApi without mapping, so callers receive the raw
 * response entity; devOs reaches the DevOS field and endpointId the ENDPOINT_ID field.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.ActivateKeyRemoteDataSource
import uno.intersoft.artotel.datasource.model.ActivateKeyResponseEntity

class ActivateKeyRemoteDataSourceImpl(private val api: ActivateKeyApi) : ActivateKeyRemoteDataSource {

    override fun activateKey(
        devId: String,
        devOs: String,
        resId: String,
        endpointId: String,
        companyGlobalId: String
    ): Single<ActivateKeyResponseEntity> = api.activateKey(devId, devOs, resId, endpointId, companyGlobalId)
}
