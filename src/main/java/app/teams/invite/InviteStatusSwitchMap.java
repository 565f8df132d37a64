/*
 * Builds a lookup table once, when the class initializes, that turns an InviteStatusEntity ordinal
 * into a fixed number from 1 to 6. A switch can then branch on that number and stay correct even
 * if the enum's declaration order changes.
 */
package app.teams.invite;

import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity;

/**
 * Maps each InviteStatusEntity ordinal to the case index used by switch statements over it.
 * Constants missing at runtime are skipped.
 */
public abstract class InviteStatusSwitchMap {
    /**
     * Sized by the enum's constant count at runtime. Any slot not assigned below stays 0, which
     * matches none of the indices 1 to 6.
     */
    public final static int[] $SwitchMap$uk$co$lorrolio$telriro$teams$impl$domain$entity$InviteStatusEntity = new int[InviteStatusEntity.values().length];
    static {
        // Each assignment has its own try, so one constant that no longer exists leaves the rest
        // set. For example, without EXPIRED, PENDING still maps to 1 and CANCELLED to 3.
        try {
            $SwitchMap$uk$co$lorrolio$telriro$teams$impl$domain$entity$InviteStatusEntity[InviteStatusEntity.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$uk$co$lorrolio$telriro$teams$impl$domain$entity$InviteStatusEntity[InviteStatusEntity.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$uk$co$lorrolio$telriro$teams$impl$domain$entity$InviteStatusEntity[InviteStatusEntity.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$uk$co$lorrolio$telriro$teams$impl$domain$entity$InviteStatusEntity[InviteStatusEntity.DECLINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$uk$co$lorrolio$telriro$teams$impl$domain$entity$InviteStatusEntity[InviteStatusEntity.ACCEPTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$uk$co$lorrolio$telriro$teams$impl$domain$entity$InviteStatusEntity[InviteStatusEntity.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
