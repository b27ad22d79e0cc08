package uno.intersoft.artotel.generated.callback;

/**
 * Exposes the onClick listener as a callback within Java.
 */
public final class OnClickListener implements android.view.View.OnClickListener{
    // deps
    final Listener mListener;
    /**
     * Passed back unchanged on every click, so one Listener can tell several callbacks apart.
     */
    final int mSourceId;

    // constructor
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // Forwards the clicked view and this instance's fixed id.
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    /**
    * Implement this and provide the listener to bind as a callback.
    */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
