package uno.intersoft.presentation.event;

/**
 * A value of a LiveData that is acted on once: the first read gives it, later reads give null, so
 * an observer that comes back (a view recreated on back navigation) does not act again.
 */
public final class Event<T> {

    private final T content;

    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    public T getContent() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }

    /** The name the main screens read the content by. */
    public T getContentIfNotHandledOrReturnNull() {
        return getContent();
    }
}
