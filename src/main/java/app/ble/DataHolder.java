package app.ble;

/** Something that holds frame data. */
public interface DataHolder {
}
