package uno.intersoft.artotel.utilities

/**
 * A value of a LiveData that is acted on once.
 */
class Event<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandledOrReturnNull(): T? = if (handled) null else content.also { handled = true }
}
