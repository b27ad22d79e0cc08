package app.ble;

/** Makes the commands that access requests send. */
public final class CommandFactory {
    private CommandFactory() {
    }

    public static Command create(String reference, String label, DeviceInfo device) {
        return new EndpointCommand(reference, label);
    }
}
