/*
 * Contract for a remote call named setEndPoint that takes language, username, device and company
 * inputs and emits a MobileKeyResponseEntity.
 */
package uno.intersoft.artotel.data.datasource

import io.reactivex.Single
import uno.intersoft.artotel.datasource.model.MobileKeyResponseEntity

interface MobileKeyRemoteDataSource {
    fun setEndPoint(lang: String, username: String, devOs: String, devId: String, companyGlobalId: Int): Single<MobileKeyResponseEntity>
}
