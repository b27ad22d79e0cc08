package app.ble;

/** Makes a command ready to be sent to the credential server. */
public interface RequestBuilder {
    enum Kind {
        DEFAULT
    }

    Command build(Command command, Object options, Kind kind);
}
