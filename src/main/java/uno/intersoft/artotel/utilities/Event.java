package uno.intersoft.artotel.utilities;

/**
 * A value of a LiveData that is acted on once: the first read gives it, later reads give null.
 */
public final class Event<T> {

    private final T content;

    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandledOrReturnNull() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
