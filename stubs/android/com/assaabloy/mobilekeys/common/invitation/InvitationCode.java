/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.common.invitation;

import java.util.regex.Pattern;

/**
 * An invitation code: four groups of four letters or digits, "ABCD-EFGH-JKLM-NPQR". Its first
 * character, read as a hexadecimal digit, is the code of the environment that issued it.
 */
public final class InvitationCode {
    private static final Pattern FORMAT = Pattern.compile("[A-Z0-9]{4}(-[A-Z0-9]{4}){3}");

    private InvitationCode() {
    }

    public static boolean validateCodeFormat(String code) {
        return code != null && FORMAT.matcher(code).matches();
    }

    /** The environment code, or -1 when the first character is no hexadecimal digit. */
    public static int environmentFromCode(String code) {
        return Character.digit(code.charAt(0), 16);
    }
}
