/*
 * Startup screen that reads a Firebase dynamic link from the launch intent and stores any new id
 * from it in UserPreferences. After a one-second delay it opens MainActivity if the splash screen
 * was already shown, otherwise WelcomeActivity. Both the success listener and the failure listener
 * of the link lookup end in launcherStartup, and startupFromDynamicLink keeps the success path
 * from starting it twice.
 */
package uno.intersoft.artotel.presentation.launcher

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase

import java.net.URLDecoder
import java.util.UUID

import org.koin.androidx.viewmodel.ext.android.viewModel

import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.injectFeature
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.welcome.WelcomeActivity

class LauncherActivity : AppCompatActivity() {

    private val vm: LauncherViewModel by viewModel()

    private val userPreferences: UserPreferences = UserPreferences()
    /**
     * Set to true once a link branch has already called launcherStartup, and passed on to
     * MainActivity as the fromDeepLink extra.
     */
    private var startupFromDynamicLink : Boolean = false

    private fun getDynamicLink() {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
                .addOnSuccessListener(this) {
                    if (it != null){
                        val decodedLink = URLDecoder.decode(it.link.toString(), "UTF-8")
                        val newUri = Uri.parse(decodedLink)
                        val newId = newUri.getQueryParameter("id")

                        // A link with a missing or empty id clears wasNewIdReceived but still
                        // counts as a link start.
                        if (newId.isNullOrEmpty()) {
                            userPreferences.wasNewIdReceived = false
                            startupFromDynamicLink = true
                            launcherStartup()
                            Log.i("DinamicniLink", "newIdNe")
                        }
                        else{
                            // Example: with stored resId "A" and link id "B", "B" is saved as
                            // comparableResId and flagged as new. A link id of "A" writes nothing,
                            // and startup then happens at the check below.
                            if (newId != userPreferences.resId || userPreferences.resId.isNullOrEmpty()){
                                userPreferences.wasNewIdReceived = true
                                userPreferences.comparableResId = newId
                                startupFromDynamicLink = true
                                launcherStartup()
                            }
                        }
                    }
                    // Covers a lookup with no link and a link that only repeats the stored id.
                    if(!startupFromDynamicLink){
                        launcherStartup()
                        Log.i("DinamicniLink", "nista")
                    }
                }
            .addOnFailureListener(this) { e->
                Log.w("DynamicLink", "getDynamicLink:onFailure", e)
                Log.i("DinamicniLink", "fejlr")
                // Without a link the app starts as it does when there is none.
                launcherStartup()
            }
    }

    private fun launcherStartup() {
        // The device id is generated only once, as "and" plus a random UUID, and later launches
        // reuse it.
        if (userPreferences.deviceId.isNullOrEmpty()) {
            userPreferences.deviceId = "and" + UUID.randomUUID()
        }

        if (userPreferences.isSplashScreenShown) {
            //MainActivity
            Handler(Looper.myLooper()!!).postDelayed({
                startActivity(
                    Intent(this, MainActivity::class.java)
                        .putExtra("fromDeepLink", startupFromDynamicLink)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                // The launcher finishes after the one-second delay, so back navigation never
                // returns to it.
                finish()
            }, 1000)
        } else {
            //WelcomeActivity
            Handler(Looper.myLooper()!!).postDelayed({
                startActivity(Intent(this, WelcomeActivity::class.java))
                finish()
            }, 1000)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectFeature()
        getDynamicLink()
    }
}
