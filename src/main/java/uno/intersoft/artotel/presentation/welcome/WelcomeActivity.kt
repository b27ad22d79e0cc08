/*
 * Hosts the welcome flow: on creation it sets the layout, runs feature injection, starts observing
 * registration results, colours the status bar and asks the view model to register the device. A
 * successful result swaps in the splash fragment. A failed one shows an indefinite snackbar whose
 * action retries registration, so the cycle repeats until a success arrives.
 */
package uno.intersoft.artotel.presentation.welcome

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.ActivityWelcomeBinding
import uno.intersoft.artotel.injectFeature
import uno.intersoft.artotel.presentation.welcome.splash.SplashFragment
import uno.intersoft.presentation.base.BaseActivity

class WelcomeActivity:BaseActivity() {

    private val vm:WelcomeViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityWelcomeBinding>(this, R.layout.activity_welcome)
        // Runs before vm is first read in subscribeUi, because the viewModel delegate resolves the
        // view model lazily on that first read.
        injectFeature()
        subscribeUi(binding)
        setBlackStatusBar()
        vm.registerDevice()

    }

    fun setBlackStatusBar(){
        // The status bar colour can only be set from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){

            window.statusBarColor = ContextCompat.getColor(this,R.color.colorPrimary)
        }
    }

    // Apply the chosen locale, then restart this screen so its resources reload
    fun onLanguageChangeListener(locale: Locale) {
        app.locale.helper.LocaleManager.instance.setLocale(this, locale)
        startActivity(intent)
        // Zero animation ids make the relaunch appear instant.
        overridePendingTransition(0, 0)
        finish()
    }


    fun createOnBackClickListener() : View.OnClickListener {
        return View.OnClickListener {
            onBackPressed()
        }
    }

    private fun subscribeUi(binding: ActivityWelcomeBinding) {
        vm.afterRegistration.observe(this, Observer { isSuccess->
            if (!isSuccess){
                showSnackbar(binding)
            } else {
                // Replaces whatever occupies rootLayout, so repeated success events leave a single
                // splash fragment.
                supportFragmentManager.beginTransaction().replace(binding.rootLayout.id, SplashFragment()).commit()
            }
        })

    }

    private fun showSnackbar(binding: ActivityWelcomeBinding) {
        val mySnackbar = Snackbar.make(binding.rootLayout, getString(R.string.registration_failed),
            Snackbar.LENGTH_INDEFINITE)
        mySnackbar.setAction("Try again") {
            vm.registerDevice()
        }

        val sbView = mySnackbar.view
        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
        // Raises the line limit so a long failure message is not cut off.
        textView.maxLines = 6

        mySnackbar.show()
    }
}
