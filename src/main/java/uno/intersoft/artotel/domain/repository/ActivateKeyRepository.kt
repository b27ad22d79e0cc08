/*
 * Contract for key activation, answered once through an RxJava Single.
 */
package uno.intersoft.artotel.domain.repository

import io.reactivex.Single
import uno.intersoft.artotel.datasource.model.ActivateKeyResponseEntity

interface ActivateKeyRepository {
    /**
     * companyGlobalId is a String here, while the sibling repositories take an Int.
     */
    fun activateKey(
        devId: String,
        devOs: String,
        resId: String,
        endpointId: String,
        companyGlobalId: String
    ): Single<ActivateKeyResponseEntity>
}
