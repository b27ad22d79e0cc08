/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api;

import java.util.Calendar;

/** A key in this device's vault: its label, validity and whether it is activated. */
public final class MobileKey {
    private final KeyIdentifier identifier;
    private final String label;
    private final Calendar beginDate;
    private final Calendar endDate;
    private final boolean activated;

    public MobileKey(KeyIdentifier identifier, String label, Calendar beginDate, Calendar endDate, boolean activated) {
        this.identifier = identifier;
        this.label = label;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.activated = activated;
    }

    public KeyIdentifier getIdentifier() {
        return identifier;
    }

    public String getLabel() {
        return label;
    }

    public Calendar getBeginDate() {
        return beginDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public boolean isActivated() {
        return activated;
    }
}
