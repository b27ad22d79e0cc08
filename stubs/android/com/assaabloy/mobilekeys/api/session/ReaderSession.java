/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.session;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResponse;

/** The key's side of an exchange with a reader: each command from the reader gets its answer. */
public interface ReaderSession {
    ApduResponse process(ApduCommand command);

    void close();
}
