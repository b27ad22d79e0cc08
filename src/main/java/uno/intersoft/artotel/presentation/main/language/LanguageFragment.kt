/*
 * Shows the language picker screen and wires it to LanguageViewModel. On creation it preselects
 * the radio button and the chosen flags from the stored language. It then observes two LiveData
 * streams: onLanguageChange keeps the chosen flags in sync as the user taps, and languageChange,
 * fired on done, either closes the screen or asks MainActivity to apply the new locale.
 */
package uno.intersoft.artotel.presentation.main.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.artotel.databinding.FragmentLanguageBinding
import uno.intersoft.artotel.injectFeature
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.presentation.base.BaseNavigationFragment
import uno.intersoft.presentation.base.BaseViewModel
import java.util.Locale

class LanguageFragment : BaseNavigationFragment() {

    private val vm: LanguageViewModel by viewModel()

    override val viewModel: BaseViewModel get() = vm


    private fun subscribeUi(binding: FragmentLanguageBinding) {
        binding.contentLanguageSelect.viewModel = vm

        // Matches exact codes only; any other stored value leaves every button unchecked.
        vm.languageSelected?.let {
            when (it) {
                "en" -> binding.contentLanguageSelect.rbLanguageEn.isChecked = true
                "de" -> binding.contentLanguageSelect.rbLanguageGer.isChecked = true
                "nl" -> binding.contentLanguageSelect.rbLanguageNed.isChecked = true
            }
        }

        vm.languageChange.observe(viewLifecycleOwner) { locale ->
            val act = (activity as MainActivity)
            // Null or empty means the language is the same as when the view model was created, so
            // the screen just goes back.
            if (locale.isNullOrEmpty()) act.onBackPressed()
            else act.onLanguageChangeListener(Locale(locale))
        }

        vm.onLanguageChange.observe(viewLifecycleOwner) { lang ->
            binding.contentLanguageSelect.isEngChosen = lang == "en"
            binding.contentLanguageSelect.isGerChosen = lang == "de"
            binding.contentLanguageSelect.isNedChosen = lang == "nl"
        }

        // Uses substring matching, unlike the exact match above, and sets the initial flags before
        // any tap arrives through onLanguageChange.
        vm.languageSelected?.let {
            binding.contentLanguageSelect.isEngChosen = it.contains("en")
            binding.contentLanguageSelect.isGerChosen = it.contains("de")
            binding.contentLanguageSelect.isNedChosen = it.contains("nl")
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentLanguageBinding =
            FragmentLanguageBinding.inflate(inflater, container, false)
        context ?: return binding.root

        // Runs before subscribeUi, which makes the first access to vm; by viewModel() resolves the
        // view model lazily at that point.
        injectFeature()
        subscribeUi(binding)


        return binding.root
    }

}
