/*
 * Receives the connectivity monitor's callbacks once passed to its start.
 */
package app.ble;

public interface ConnectivityListener {
    void onConnectivityChanged();
}
