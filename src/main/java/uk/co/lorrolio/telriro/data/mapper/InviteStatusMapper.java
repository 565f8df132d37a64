/*
 * Builds a table from each InviteStatus ordinal to a case number from 1 to 6, so a switch can
 * branch on the table value. Any constant not listed keeps the array default 0.
 */
package uk.co.lorrolio.telriro.data.mapper;

import uk.co.lorrolio.telriro.data.type.InviteStatus;

public abstract class InviteStatusMapper {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$data$type$InviteStatus;

    static {
        int[] statuses = new int[InviteStatus.values().length];
        // Each lookup has its own try, so a constant missing at run time raises NoSuchFieldError.
        // That error is swallowed and leaves the slot at 0 instead of failing class loading.
        try {
            statuses[InviteStatus.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[InviteStatus.Revoked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[InviteStatus.Expired.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[InviteStatus.Rejected.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[InviteStatus.Accepted.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[InviteStatus.UNKNOWN__.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$data$type$InviteStatus = statuses;
    }
}
