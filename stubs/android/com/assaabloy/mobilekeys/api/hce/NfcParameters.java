/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.hce;

/** How the HCE service answers readers over NFC. */
public final class NfcParameters {
    public interface AttemptNfcPredicate {
        boolean attemptNfc();
    }

    private static final AttemptNfcPredicate ALWAYS = new AttemptNfcPredicate() {
        @Override
        public boolean attemptNfc() {
            return true;
        }
    };

    public AttemptNfcPredicate attemptNfcPredicate() {
        return ALWAYS;
    }

    public boolean attemptNfcWithScreenOff() {
        return false;
    }

    /** Milliseconds after a completed opening before a reader is answered again. */
    public long transactionBackOff() {
        return 2000L;
    }

    /** The NFC exchanges one opening takes. */
    public int numberOfNfcTransactionsNeeded() {
        return 1;
    }

    /** Milliseconds of reader silence that end an exchange. */
    public Integer timeout() {
        return 1000;
    }
}
