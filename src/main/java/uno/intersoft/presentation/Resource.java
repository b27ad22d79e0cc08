/*
 * Immutable holder that pairs a ResourceState with optional data and a message. Equality, hashing
 * and the printed form all cover the same three fields, in the order state, data, message.
 */
package uno.intersoft.presentation;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Resource<T> {
    private final T data;

    private final String message;

    private final ResourceState state;

    public Resource(ResourceState state, T data, String message) {
        this.state = state;
        this.data = data;
        this.message = message;
    }

    /**
     * Mask bit 2 drops data and bit 4 drops message. For example, mask 6 gives (state, null, null).
     * state is always kept, and the marker is unused.
     */
    public Resource(ResourceState state, Object data, String message, int mask, DefaultConstructorMarker marker) {
        this(state, (T) ((mask & 2) != 0 ? null : data), (mask & 4) != 0 ? null : message);
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ResourceState getState() {
        return this.state;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        // Objects.equals treats two nulls as equal and one null as unequal, so missing data or
        // messages compare without throwing.
        if (!Objects.equals(this.state, resource.state)) {
            return false;
        }
        if (!Objects.equals(this.data, resource.data)) {
            return false;
        }
        if (!Objects.equals(this.message, resource.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes (state * 31 + data) * 31 + message, with null data or message counting as 0.
        // For example, null data and a null message give state.hashCode() * 961.
        int hashCode = this.state.hashCode() * 31;
        T t = this.data;
        int messageHash = 0;
        int partial = (hashCode + (t == null ? 0 : t.hashCode())) * 31;
        String str = this.message;
        if (str != null) {
            messageHash = str.hashCode();
        }
        return partial + messageHash;
    }

    public String toString() {
        // Produces text such as Resource(state=X, data=null, message=null).
        StringBuilder m = new StringBuilder("Resource(state=");
        m.append(this.state);
        m.append(", data=");
        m.append(this.data);
        m.append(", message=");
        m.append(this.message);
        m.append(')');
        return m.toString();
    }
}
