package app.ble;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;

/** A transaction with no server work: closes the vault's sessions, then reports success. */
public class TransactionCallback extends Request {
    private final SessionManager sessionManager;

    public TransactionCallback(MobileKeysCallback callback, SessionManager sessionManager) {
        super(callback);
        this.sessionManager = sessionManager;
    }

    @Override
    public ConnectionResult execute() {
        sessionManager.closeAll();
        return ConnectionResult.DONE;
    }
}
