package app.ble;

import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.tsm.Environment;
import com.assaabloy.mobilekeys.common.invitation.InvitationCode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InvitationEnvironment extends Environment {
    private static final int MAX_CODE = 15;
    private static final InvitationEnvironment ENV_CODE_1 = new InvitationEnvironment(StringDecoder.decodeSimple("", '`', '\u0003'), StringDecoder.decodeSimple("", '\u008f', '\u0002'), 1, StringDecoder.decodeSimple("", 'w', '\u0004'));
    private static final InvitationEnvironment ENV_CODE_2 = new InvitationEnvironment(StringDecoder.decodeSimple("", '\u0001', '\u0005'), StringDecoder.decode("", '\u00ba', '\u0099', '\u0001'), 2, StringDecoder.decodeSimple("", 'D', '\u0003'));
    private static final InvitationEnvironment ENV_CODE_3 = new InvitationEnvironment(StringDecoder.decodeSimple("", '\u001a', '\u0005'), StringDecoder.decode("", '(', '\u00c1', '\u0003'), 3, StringDecoder.decodeSimple("", '\u00d0', '\u0005'));
    private static final InvitationEnvironment ENV_CODE_6 = new InvitationEnvironment(StringDecoder.decodeSimple("", '\u0089', '\u0004'), StringDecoder.decodeSimple("", '\u00e8', '\0'), 6, StringDecoder.decode("", '\u00f9', '\n', '\u0001'));

    public static final List<Environment> ENVIRONMENTS = Collections.unmodifiableList(Arrays.asList(
            Environment.PROD,
            Environment.INTEGRATION,
            ENV_CODE_6,
            ENV_CODE_1,
            ENV_CODE_2,
            ENV_CODE_3
    ));

    private InvitationEnvironment(String name, String url, int code, String displayName) {
        super(name, url, code, displayName);
    }

    public InvitationEnvironment(String name, String url, String displayName) {
        super(name, url, displayName);
    }

    public static Environment fromInvitationCode(String invitation) {
        Environment environment;
        try {
            environment = InvitationEnvironment.fromCode(InvitationCode.environmentFromCode(invitation));
        } catch (IllegalArgumentException e) {
            throw new ApiException(InternalErrorCode.UNKNOWN_INVITATION_CODE);
        }
        return environment;
    }

    public static void checkInvitationCode(Environment environment, String invitation) {
        checkCode(InvitationCode.environmentFromCode(invitation), environment);
    }

    // Falls back to NONE when no environment has the given display name.
    public static Environment fromDisplayName(final String name) {
        Environment found = Environment.NONE;
        for (Environment environment : ENVIRONMENTS) {
            if (environment.displayName().equals(name)) {
                found = environment;
            }
        }
        return found;
    }

    public static Environment fromCode(int code) {
        if (code == 4) {
            throw new IllegalArgumentException(StringDecoder.decodeSimple("", '\u00f9', '\u0002'));
        } else if (code < 0 || code > InvitationEnvironment.MAX_CODE) {
            throw new IllegalArgumentException(StringDecoder.decodeSimple("", '\u00ad', '\0'));
        }

        // The last environment with a matching code wins.
        Environment found = null;
        for (Environment e : ENVIRONMENTS) {
            if (e.code() == code) {
                found = e;
            }
        }

        if (found == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", '\u00a0', '\u00e8', '\0') + code);
        }

        return found;
    }

    public static void checkCode(int code, Environment environment) {
        if (code != environment.code()) {
            throw new ApiException(InternalErrorCode.UNKNOWN_INVITATION_CODE);
        }
    }

    // A personalized endpoint must belong to the given environment.
    public static void checkEndpoint(Environment environment, EndpointInfo endpoint) {
        if (endpoint.isPersonalized() && endpoint.getEnvironmentCode() != environment.code()) {
            throw new ApiException(InternalErrorCode.UNKNOWN_INVITATION_CODE);
        }
    }
}
