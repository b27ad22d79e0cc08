/*
 * Registers a mobile-key endpoint by forwarding to MobileKeysApi.setEndPoint unchanged; its
 * argument order differs from the other sources here, with language first and device id last.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.MobileKeyRemoteDataSource
import uno.intersoft.artotel.datasource.model.MobileKeyResponseEntity

class MobileKeyRemoteDataSourceImpl(private val api: MobileKeysApi) : MobileKeyRemoteDataSource {

    override fun setEndPoint(
        lang: String,
        username: String,
        devOs: String,
        devId: String,
        companyGlobalId: Int
    ): Single<MobileKeyResponseEntity> =
        api.setEndPoint(lang, username, devOs, devId, companyGlobalId)
}
