/*
 * Holds per-user and per-device settings as delegated properties, each backed by a typed delegate
 * from the Preferences base class. Callers simply get or set a property, and its type follows the
 * factory it uses: boolean, string, long or int.
 */
package uno.intersoft.artotel.data.repository

class UserPreferences: Preferences() {

    var isSplashScreenShown by booleanPref()
    var deviceId by stringPref()
    var userFirstName by stringPref()
    var userLastName by stringPref()
    var resId by stringPref()
    var codeServices by stringPref()
    var mobileKeySupport by stringPref()
    var comparableResId by stringPref()
    var companyId by stringPref()
    var propertyName by stringPref()
    var country by stringPref()
    /**
     * Despite its name, this is a string rather than a boolean, so callers compare it as text.
     */
    var isOwner by stringPref()
    var ownerKeyShare by stringPref()
    var gpsX by stringPref()
    var gpsY by stringPref()
    var wasNewIdReceived by booleanPref()
    var lastMobileKeyResponseCode by stringPref()
    var wasNotInRadiusShown by booleanPref()
    var wasActivateKeyClicked by booleanPref()
    var activateKeyDateClicked by stringPref()
    /**
     * Held as a long, while the grace and checkout times below are strings.
     */
    var accountLastDateTimeCheck by longPref()
    var accountLastGraceDateTimeCheck by stringPref()
    var graceDateTime by stringPref()
    var checkoutDateTime by stringPref()
    /**
     * An int rather than a boolean, so it can hold more than two states.
     */
    var wasDenyLocationClicked by intPref()
    var wasDoorOpened by stringPref()
    var endpointResId by stringPref()
    var hasUserEnteredMobileKey by booleanPref()
    var isNotificationIconVisible by booleanPref()
    var visibleFragment by stringPref()
    var endPointId by stringPref()
    var invitationCode by stringPref()
    var notificationNumber by intPref()
    var selectedLanguageLocale by stringPref()
    var selectedLanguageServerLocale by stringPref()

}
