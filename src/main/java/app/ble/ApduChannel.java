package app.ble;

public interface ApduChannel extends Channel {

    byte read(byte[] bArr, short s);

    void write(byte[] bArr, short s);

}
