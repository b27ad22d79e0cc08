/*
 * Resolves a MobileKeyViewModel through Koin when invoked, holding every getViewModel argument so
 * resolution can wait until called.
 */
package uno.intersoft.artotel.presentation.main.mobile_key

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * We create a [MobileKeyViewModel] instance that will be
 * scoped to our [fragment] lifecycle
 */
class MobileKeyViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    /**
     * The owner supplier, such as MobileKeyViewModelOwner, picks the store that holds the
     * instance, so calls sharing an owner get the same view model.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel(qualifier, state, owner, MobileKeyViewModel::class, parameters)
}
