/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api;

import com.assaabloy.seos.access.apdu.StatusWord;

/** What a reader's answer during an NFC exchange tells. */
public enum ReaderConnectionInfoType {
    SUCCESS,
    NO_KEY,
    KEY_NOT_VALID,
    UNKNOWN;

    public static ReaderConnectionInfoType fromStatusWord(StatusWord statusWord) {
        switch (statusWord.getValue()) {
            case StatusWord.OK:
                return SUCCESS;
            case StatusWord.FILE_NOT_FOUND:
                return NO_KEY;
            case StatusWord.CONDITIONS_NOT_SATISFIED:
                return KEY_NOT_VALID;
            default:
                return UNKNOWN;
        }
    }
}
