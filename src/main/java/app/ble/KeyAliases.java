package app.ble;

/** The aliases keys are kept under, each with the kind of store entry it is. */
public final class KeyAliases {
    private KeyAliases() {
    }

    public enum StoreType {
        SECRET_KEY
    }

    public enum Alias {
        DEFAULT(StoreType.SECRET_KEY);

        private final StoreType storeType;

        Alias(StoreType storeType) {
            this.storeType = storeType;
        }

        public StoreType getStoreType() {
            return storeType;
        }

        /** The alias of that name, else the fallback. */
        public static Alias find(String name, Alias fallback) {
            for (Alias alias : values()) {
                if (alias.name().equals(name)) {
                    return alias;
                }
            }
            return fallback;
        }
    }
}
