/*
 * Holds state shared by the main-menu adapter: navigation options with slide animations and
 * single-top launch, a day-only date format for checkout comparison, and one UserPreferences
 * instance read during binding and clicks.
 */
package uno.intersoft.artotel.presentation.main.main_menu

import android.annotation.SuppressLint
import androidx.navigation.NavOptions
import java.text.SimpleDateFormat
import uno.intersoft.artotel.R
import uno.intersoft.artotel.data.repository.UserPreferences

internal val navOptions = NavOptions.Builder().setLaunchSingleTop(true)
    .setEnterAnim(R.anim.slide_in_right)
    .setExitAnim(R.anim.slide_out_left)
    .setPopEnterAnim(R.anim.slide_in_left)
    .setPopExitAnim(R.anim.slide_out_right)
    .build()

@SuppressLint("SimpleDateFormat")
internal val checkoutDateFormat = SimpleDateFormat("yyyy-MM-dd")

internal val userPreferences = UserPreferences()
