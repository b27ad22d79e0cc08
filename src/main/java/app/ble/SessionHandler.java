package app.ble;

/**
 * One side of an authenticated session over a channel: sends the first command, handles the
 * answers and tells the listener how the authentication went.
 */
public abstract class SessionHandler {
    private final SessionState sessionState;
    private final Channel channel;
    private final Clock clock;
    private final KeyProvider keyProvider;
    private final Transmitter transmitter;
    private final Scheduler scheduler;
    private final Dispatcher dispatcher;
    private final Listener listener;

    protected SessionHandler(SessionState sessionState, Channel channel, Clock clock, KeyProvider keyProvider,
                             Transmitter transmitter, Scheduler scheduler, Dispatcher dispatcher, Listener listener) {
        this.sessionState = sessionState;
        this.channel = channel;
        this.clock = clock;
        this.keyProvider = keyProvider;
        this.transmitter = transmitter;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    public abstract void sendInitialCommand();

    public abstract void onSessionIdle();

    public abstract void handleResponse(Response response);

    public abstract boolean expectsResponse();

    public abstract void processAuthentication(byte[] challenge, byte[] response);

    public Transmitter getSender() {
        return transmitter;
    }

    public byte[] getSessionKeys() {
        return keyProvider.getSessionKeys();
    }

    public Dispatcher getFinisher() {
        return dispatcher;
    }

    /** The channel, which holds the session's challenge. */
    public Channel getSession() {
        return channel;
    }

    /** The channel, which holds the payload that ended the transmission. */
    public Channel getResponseHolder() {
        return channel;
    }

    public Listener getCallbacks() {
        return listener;
    }
}
