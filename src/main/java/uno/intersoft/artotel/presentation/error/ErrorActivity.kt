/*
 * Shows the general error message through data binding with ErrorViewModel and closes itself once
 * the view model reports that Done was pressed.
 */
package uno.intersoft.artotel.presentation.error

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.ActivityErrorBinding
import uno.intersoft.artotel.injectFeature
import uno.intersoft.presentation.base.BaseActivity

class ErrorActivity: BaseActivity() {

    private val vm: ErrorViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activityBinding: ActivityErrorBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_error

        )

        // The view model is resolved lazily on its first access in the next line, so injectFeature
        // runs before Koin is asked for it.
        injectFeature()
        activityBinding.viewModel = vm
        activityBinding.error = getString(R.string.error_general)
        vm.done.observe(this) { finish() }
    }
}
