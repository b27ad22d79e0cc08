package uno.intersoft.presentation

/**
 * Reads one of the service's string flags ("1"/"0", or "true"/"false"); a missing flag is false.
 */
object FlagConverter {
    fun stringToBoolean(value: String?): Boolean = value == "1" || value.equals("true", ignoreCase = true)
}
