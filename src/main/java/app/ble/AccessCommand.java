/*
 * Sends one server command, built by the subclass from the shared builder, and then wipes the
 * endpoint locally. Clearing runs in a fixed order: the vault's sessions and keys through the
 * context, then the device's stored endpoint and invitation code, and last an endpoint-changed
 * event.
 */
package app.ble;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;

/**
 * A request that sends one command about the endpoint to the credential server and then clears
 * the endpoint here: its keys, its sessions and the stored endpoint.
 */
public abstract class AccessCommand extends Request {
    private final String reference;
    private final String label;
    private final DeviceInfo device;
    private final RequestBuilder builder;
    private final CommandContext context;
    private final EventSink events;

    public AccessCommand(String reference, String label, DeviceInfo device, RequestBuilder builder, CommandContext context,
                         MobileKeysCallback callback, EventSink events) {
        super(callback);
        this.reference = reference;
        this.label = label;
        this.device = device;
        this.builder = builder;
        this.context = context;
        this.events = events;
    }

    public String getReference() {
        return reference;
    }

    public String getLabel() {
        return label;
    }

    public DeviceInfo getDevice() {
        return device;
    }

    public abstract Command buildCommand(RequestBuilder builder);

    @Override
    public ConnectionResult execute() {
        // The server command runs first; if process throws, execute ends here, nothing local is
        // cleared and no event is posted.
        buildCommand(builder).process(this);
        context.clearEndpoint();
        device.setEndpoint(null);
        device.setInvitationCode(null);
        // Posted only after every store is cleared, with false as its flag.
        events.post(new EndpointStateEvent(EndpointStateEvent.Type.CHANGED, false));
        return ConnectionResult.DONE;
    }
}
