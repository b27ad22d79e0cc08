package uno.intersoft.presentation.event

/**
 * A value of a LiveData that is acted on once: content gives it the first time and null after,
 * so an observer that comes back (a view recreated on back navigation) does not act again.
 */
class Event<out T>(private val value: T) {

    private var handled = false

    val content: T?
        get() = if (handled) null else value.also { handled = true }
}
