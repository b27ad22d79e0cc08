/*
 * Supplies the current time as a long through now.
 */
package app.ble;

public interface Clock {
    long now();
}
