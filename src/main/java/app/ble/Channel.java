package app.ble;

/** A session's channel: the challenge it opened with and the payload that ended it. */
public interface Channel {
    byte[] getChallenge();

    byte[] getEotPayload();
}
