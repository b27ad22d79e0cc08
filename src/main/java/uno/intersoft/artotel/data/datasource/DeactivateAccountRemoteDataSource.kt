/*
 * Contract for a remote account-deactivation request; the Single emits the server's base response
 * or fails.
 */
package uno.intersoft.artotel.data.datasource

import io.reactivex.Single
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

interface DeactivateAccountRemoteDataSource {
    fun deactivateAccount(devId: String, devOs: String, resId: String, companyGlobalId: Int): Single<BaseResponseEntity>
}
