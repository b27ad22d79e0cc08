/*
 * Passes an account deactivation request directly to DeactivateAccountApi in the same argument
 * order and returns the generic BaseResponseEntity Single unmapped, so interpreting the server's
 * answer is left to callers.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.DeactivateAccountRemoteDataSource
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

class DeactivateAccountRemoteDataSourceImpl(private val api: DeactivateAccountApi) : DeactivateAccountRemoteDataSource {

    override fun deactivateAccount(
        devId: String,
        devOs: String,
        resId: String,
        companyGlobalId: Int
    ): Single<BaseResponseEntity> =
        api.deactivateAccount(devId, devOs, resId, companyGlobalId)
}
