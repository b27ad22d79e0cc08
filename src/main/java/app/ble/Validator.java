/*
 * A check whose result type has only the value OK.
 */
package app.ble;

public interface Validator {
    enum Result {
        OK
    }

    Result validate();
}
