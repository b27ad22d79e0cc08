/*
 * The outcome of an exchange, judged only by whether it succeeded.
 */
package app.ble;

public interface Response {
    boolean isSuccess();
}
