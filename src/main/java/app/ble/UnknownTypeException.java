package app.ble;

/** Thrown for a system service type that has no service name. */
public final class UnknownTypeException extends RuntimeException {
    public UnknownTypeException(String typeName) {
        super(typeName);
    }
}
