/*
 * Shows main-menu items in a RecyclerView and gives each row a click handler chosen by the item's
 * categoryTypeId. onBindViewHolder reads the shared userPreferences to set the lock icon and "new"
 * label flags. It may also rename a category-1 item on checkout day, then passes the flags and a
 * fresh listener to ViewHolder.bind. A click either navigates inside the nav graph with the shared
 * navOptions, passes a URL to MainActivity.isExternalLink, or asks the activity to show a
 * permission or login dialog. The list is diffed by MainMenuDiffCallback.
 */
package uno.intersoft.artotel.presentation.main.main_menu

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.ListItemMainMenuBinding
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.model.MainMenuItem

class MainMenuAdapter(val activity: MainActivity) : ListAdapter<MainMenuItem, MainMenuAdapter.ViewHolder>(MainMenuDiffCallback()) {

    /**
     * bind sets all four binding variables and then calls executePendingBindings, so the row's
     * views are updated during this bind pass instead of on a later frame.
     */
    class ViewHolder(private val binding: ListItemMainMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            clickListener: View.OnClickListener,
            item: MainMenuItem,
            isLockIconVisible: Boolean,
            showNewLabel: Boolean
        ) {
            binding.apply {
                this.clickListener = clickListener
                mainMenu = item
                this.isLockIconVisible = isLockIconVisible
                this.showNewLabel = showNewLabel
                executePendingBindings()
            }
        }
    }

    /**
     * The listener captures the item it was built for, so it acts on that item's category, flags
     * and webLink when clicked.
     */
    @SuppressLint("DefaultLocale")
    private fun createOnClickListener(mainMenuItem: MainMenuItem): View.OnClickListener = View.OnClickListener { view ->
        var link: String

        // There is no else branch, so a categoryTypeId other than 1 to 4 makes the click do
        // nothing.
        when {
            // For category 1, the URL carries the resId as a link parameter when one is stored.
            // Only an isExternalBrowser of exactly "0" opens the page in the WebView, and any
            // other value opens it externally.
            mainMenuItem.categoryTypeId.toInt() == 1 -> {
                if (!userPreferences.resId.isNullOrEmpty()) {
                    if (mainMenuItem.isExternalBrowser != "0") {
                        // For example, a resId of ABC gives the base URL followed by
                        // ?link=ABC&mo=yes.
                        link = "https://checkin.hotel.example/main" + "?link=" + userPreferences.resId + "&mo=yes"
                        // The link is not opened here; it is handed to MainActivity through
                        // isExternalLink.
                        MainActivity.isExternalLink.postValue(link)
                    } else {
                        link = "https://checkin.hotel.example/main" + "?link=" + userPreferences.resId + "&mo=yes"
                        val directions = MainMenuFragmentDirections.actionMainMenuFragmentToWebViewFragment2(link)
                        Navigation.findNavController(view).navigate(directions, navOptions)
                    }
                } else {
                    if (mainMenuItem.isExternalBrowser == "0") {
                        link = "https://checkin.hotel.example/main" + "?mo=yes"
                        // link to pass to WebViewFragment
                        val directions = MainMenuFragmentDirections.actionMainMenuFragmentToWebViewFragment2(link)
                        Navigation.findNavController(view).navigate(directions, navOptions)
                    } else {
                        // open in external web browser
                        link = "https://checkin.hotel.example/main" + "?mo=yes"
                        MainActivity.isExternalLink.postValue(link)
                    }
                }

            }
            // For category 2, a user without a resId is sent to the QR scanner, which is reached
            // without the shared navOptions. A user with a resId either gets location settings
            // turned on or is asked for the location permission first.
            mainMenuItem.categoryTypeId.toInt() == 2 -> {
                if (userPreferences.resId.isNullOrEmpty()) {
                    val directions = MainMenuFragmentDirections.actionMainMenuFragmentToQrScannerFragment()
                    Navigation.findNavController(view).navigate(directions)
                } else {

                    if (activity.isPermissionGranted()) {
                        activity.enableLocationSettings()
                    } else {
                        activity.showPermissionAlertDialog(
                            activity.getString(R.string.user_your_location),
                            isNegativeButtonVisible = View.VISIBLE,
                            isPositiveButtonVisible = View.VISIBLE,
                            positiveButtonText = activity.getString(R.string.turn_on),
                            negativeButtonText = activity.getString(R.string.no_thank_you)
                        )
                    }
                }
            }
            mainMenuItem.categoryTypeId.toInt() == 3 -> {
                // loginNeeded is forced non-null here, so a null value throws a
                // NullPointerException when the row is clicked.
                if (mainMenuItem.loginNeeded!!) {
                    if (userPreferences.resId.isNullOrEmpty()) {
                        activity.showAlertDialogLoginRequired(titleText = activity.getString(R.string.login_required), descriptionText = activity.getString(R.string.you_need_to_login), View.INVISIBLE, View.VISIBLE, positiveButtonText = "ok", negativeButtonText = "_")
                    } else {
                        val directions = MainMenuFragmentDirections.actionMainMenuFragmentToCategoriesFragment()
                        Navigation.findNavController(view).navigate(directions, navOptions)
                    }
                } else {
                    val directions = MainMenuFragmentDirections.actionMainMenuFragmentToCategoriesFragment()
                    Navigation.findNavController(view).navigate(directions, navOptions)
                }
            }
            mainMenuItem.categoryTypeId.toInt() == 4 -> {
                // If login is required and no resId is stored, the handler shows the login dialog
                // and returns early. Otherwise it falls through to open webLink.
                if (mainMenuItem.loginNeeded!!) {
                    if (userPreferences.resId.isNullOrEmpty()) {
                        activity.showAlertDialogLoginRequired(titleText = activity.getString(R.string.login_required), descriptionText = activity.getString(R.string.you_need_to_login), View.INVISIBLE, View.VISIBLE, positiveButtonText = "ok", negativeButtonText = "_")
                        return@OnClickListener
                    }
                }

                if (mainMenuItem.isExternalBrowser == "0") {
                    val directions = MainMenuFragmentDirections.actionMainMenuFragmentToWebViewFragment2(mainMenuItem.webLink)
                    Navigation.findNavController(view).navigate(directions, navOptions)
                } else {
                    MainActivity.isExternalLink.postValue(mainMenuItem.webLink)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = ListItemMainMenuBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mainMenuItem = getItem(position)
        var isLockIconVisible = false
        val showNewLabel: Boolean

        // The lock shows only when the item needs login and no resId is stored. For example,
        // loginNeeded true with an empty resId shows it.
        if (mainMenuItem.loginNeeded.toString().isNotEmpty()) {
            isLockIconVisible = mainMenuItem.loginNeeded!! && userPreferences.resId.isNullOrEmpty()
        }

        // The "new" label appears only for category 2, only for a user with a resId, and only
        // until hasUserEnteredMobileKey is set.
        showNewLabel = !userPreferences.resId.isNullOrEmpty() && mainMenuItem.categoryTypeId.toInt() == 2 && !userPreferences.hasUserEnteredMobileKey

        if (mainMenuItem.categoryTypeId.toInt() == 1 && !userPreferences.resId.isNullOrEmpty() && !userPreferences.checkoutDateTime.isNullOrEmpty()) {
            // DateFormat.parse(String) reads only the leading yyyy-MM-dd, so a stored value with a
            // trailing time still parses.
            val checkoutDate: Date = checkoutDateFormat.parse(userPreferences.checkoutDateTime!!)!!

            // Both dates are formatted to yyyy-MM-dd before comparing, so only the calendar day
            // counts and the time of day is ignored.
            if (checkoutDateFormat.format(checkoutDate) == checkoutDateFormat.format(Date())) {
                val calendar: Calendar = Calendar.getInstance()
                val currentHour = calendar.get(Calendar.HOUR_OF_DAY)

                // HOUR_OF_DAY must be above 2, so the rename starts at 03:00 local time; at 02:59
                // the hour is 2 and the name stays.
                if (currentHour > 2) {
                    // This changes the list's own item, so the new name stays after this bind.
                    mainMenuItem.name = "check-out"
                }
            }
        }

        // A new listener is built on every bind, so a recycled row always acts on the item it
        // currently shows.
        holder.bind(createOnClickListener(mainMenuItem), mainMenuItem, isLockIconVisible, showNewLabel)
        holder.itemView.tag = mainMenuItem
    }
}
