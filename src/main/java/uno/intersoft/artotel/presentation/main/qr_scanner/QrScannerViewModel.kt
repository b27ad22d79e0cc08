/*
 * Exposes the stored language locale, read fresh on each access, which selects the scanner
 * screen's description text.
 */
package uno.intersoft.artotel.presentation.main.qr_scanner

import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.presentation.base.BaseViewModel

class QrScannerViewModel(val userPreferences: UserPreferences): BaseViewModel() {
    val language: String get() = userPreferences.selectedLanguageLocale
}
