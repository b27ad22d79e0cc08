package app.ble;

/** A thread with its own looper. */
public interface LooperHandle {
    void quit();
}
