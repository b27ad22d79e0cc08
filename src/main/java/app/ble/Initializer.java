/*
 * Declares a single initialize hook that takes no arguments.
 */
package app.ble;

public interface Initializer {
    void initialize();
}
