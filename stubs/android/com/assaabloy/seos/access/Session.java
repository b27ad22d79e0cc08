/* Stand-in for the Seos access library of the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.seos.access;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResponse;

/** A session on the key vault: commands run against it until it is closed. */
public interface Session {
    ApduResponse execute(ApduCommand command);

    void close();
}
