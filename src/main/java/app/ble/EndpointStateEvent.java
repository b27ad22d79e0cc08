/*
 * Carries an endpoint's setup state as an event: the kind of change, whether setup is complete,
 * and, when given, the environment and key count.
 */
package app.ble;

/** Posted when the endpoint's setup state changed or was found personalized at startup. */
public final class EndpointStateEvent {
    public enum Type {
        CHANGED,
        PERSONALIZED
    }

    private final Type type;
    private final boolean setupComplete;
    private final String environment;
    private final int keyCount;

    /**
     * The short form leaves the environment null and the key count at -1.
     */
    public EndpointStateEvent(Type type, boolean setupComplete) {
        this(type, setupComplete, null, -1);
    }

    public EndpointStateEvent(Type type, boolean setupComplete, String environment, int keyCount) {
        this.type = type;
        this.setupComplete = setupComplete;
        this.environment = environment;
        this.keyCount = keyCount;
    }
}
