/*
 * Runs an authentication exchange as a session handler: it opens by sending an AuthCommand built
 * from byte 0x04 with the session keys, and finishes the session once a successful response
 * arrives. During authentication it rebuilds the command from the stored session challenge and
 * reports the outcome through the callbacks.
 */
package app.ble;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AkeSessionHandler extends SessionHandler {
    private final static Logger log = LoggerFactory.getLogger(AkeSessionHandler.class);

    public AkeSessionHandler(SessionState sessionState, Channel channel, Clock clock, KeyProvider keyProvider, Transmitter transmitter, Scheduler scheduler, Dispatcher dispatcher, Listener listener) {
        super(sessionState, channel, clock, keyProvider, transmitter, scheduler, dispatcher, listener);
    }

    @Override
    public void sendInitialCommand() {
        getSender().send(new AuthCommand((byte) 0x04), getSessionKeys());
    }

    @Override
    public void onSessionIdle() {
    }

    @Override
    public void handleResponse(Response response) {
        // A failed response leaves the session unfinished; nothing else happens here.
        if (response.isSuccess()) {
            getFinisher().finish();
        }
    }

    @Override
    public boolean expectsResponse() {
        return true;
    }

    @Override
    public void processAuthentication(byte[] challenge, byte[] response) {
        AuthCommand authCommand = AuthCommand.fromPayload(getSession().getChallenge());
        authCommand.setPayload(getResponseHolder().getEotPayload());
        // Status 1 reports success; any other status reports an error carrying the challenge, and
        // the command is sent in both cases.
        if (authCommand.getStatus() == 1){
            getCallbacks().onSuccess();
        }else{
            getCallbacks().onError(getSession().getChallenge());
        }
        getSender().send(authCommand, getSessionKeys());
    }
}
