/*
 * Builds a table, indexed by InviteStatus ordinal, that gives each status a case number from 1 to
 * 6 for switch statements. Each store sits in its own try block, so a constant that is missing at
 * run time raises NoSuchFieldError and only leaves its slot at 0.
 */
package uk.co.lorrolio.telriro.teams.impl.data.repository.mapper;

import uk.co.lorrolio.telriro.data.type.InviteStatus;

// Maps InviteStatus ordinals to switch case indices.
public abstract class InviteStatusSwitchMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$data$type$InviteStatus;

    static {
        // There is one slot per constant, so a store such as ordinals[Revoked.ordinal()] = 2 stays
        // in bounds.
        int[] ordinals = new int[InviteStatus.values().length];
        try {
            ordinals[InviteStatus.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InviteStatus.Revoked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InviteStatus.Expired.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InviteStatus.Rejected.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InviteStatus.Accepted.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InviteStatus.UNKNOWN__.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$data$type$InviteStatus = ordinals;
    }
}
