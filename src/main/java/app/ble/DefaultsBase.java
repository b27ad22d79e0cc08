package app.ble;

import java.util.Map;

import kotlin.Pair;

/** A set of default values of one kind, with the values set over them; subclasses give the defaults. */
public abstract class DefaultsBase {
    private final Defaults.Kind kind;
    private final Pair<String, ? extends Number>[] values;

    @SafeVarargs
    protected DefaultsBase(Defaults.Kind kind, Pair<String, ? extends Number>... values) {
        this.kind = kind;
        this.values = values;
    }

    public abstract Map<String, Number> getDefaults();
}
