package uno.intersoft.artotel.presentation.main.mobile_key

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Provides the [ViewModelOwner] of [fragment], used to
 * resolve a [MobileKeyViewModel] scoped to the fragment
 */
class MobileKeyViewModelOwner(
    private val fragment: Fragment
) : () -> ViewModelOwner {

    /**
     * The fragment serves as both the ViewModelStore owner and the saved-state registry owner.
     */
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(fragment, fragment)
}
