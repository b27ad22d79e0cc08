package app.ble;

import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import java.nio.charset.StandardCharsets;

/**
 * Unregisters the endpoint at its download URL. Its body is the endpoint's Seos id; an endpoint
 * the server no longer knows counts as unregistered.
 */
public final class EndpointCommand extends Command {
    private final String url;
    private final String seosId;
    private Transport transport;

    public EndpointCommand(String url, String seosId) {
        this.url = url;
        this.seosId = seosId;
    }

    void setTransport(Transport transport) {
        this.transport = transport;
    }

    @Override
    public byte getType() {
        return MODE_SHORT;
    }

    @Override
    public void process(Request request) {
        if (url == null) {
            return;
        }
        byte[] body = new byte[256];
        short length = transform(null, (short) 0, (short) 0, body, (short) 0);
        try {
            transport.post(url + "/unregister", SessionManager.mapOf("seosId", new String(body, 0, length, StandardCharsets.UTF_8)));
        } catch (ApiException e) {
            if (e.getErrorStatus() == null || e.getErrorStatus() != 404) {
                throw e;
            }
        }
    }

    /** Writes the command's body, the Seos id, to the output and returns its length. */
    @Override
    public short transform(byte[] in, short inOffset, short inLength, byte[] out, short outOffset) {
        byte[] id = seosId == null ? new byte[0] : seosId.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(id, 0, out, outOffset, id.length);
        return (short) id.length;
    }
}
