/*
 * Lookup table from each InviteStatus ordinal to a small case number, filled once when the class
 * loads.
 */
package uk.co.lorrolio.telriro.screens;

import uk.co.lorrolio.telriro.domain.entity.invite.InviteEntity;

// Maps InviteStatus ordinals to switch case labels.
public abstract class InviteStatusSwitchMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$invite$InviteEntity$InviteStatus;

    static {
        // Sized to the enum's runtime count, so any status not set below keeps 0; for example, a
        // sixth constant would map to 0.
        int[] ordinals = new int[InviteEntity.InviteStatus.values().length];
        try {
            ordinals[InviteEntity.InviteStatus.Rejected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InviteEntity.InviteStatus.Accepted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InviteEntity.InviteStatus.Pending.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InviteEntity.InviteStatus.Revoked.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InviteEntity.InviteStatus.Expired.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$domain$entity$invite$InviteEntity$InviteStatus = ordinals;
    }
}
