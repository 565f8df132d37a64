/*
 * Builds both arrays once, when the class loads. Each array is as long as its enum's values() and
 * is indexed by ordinal, so a switch can turn a constant into a fixed case number. CANCELLED,
 * EXPIRED, DECLINED and PENDING get 1 to 4, and CANCEL and RESEND get 1 and 2; any other constant
 * keeps 0. For example, if PENDING had ordinal 0, inviteStatusMap[0] would hold 4.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail;

import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.ButtonState;

// Ordinal lookup tables for switches over InviteStatusEntity and ButtonState.
public abstract class InActiveTeamMemberSwitchMaps {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$teams$impl$domain$entity$InviteStatusEntity;
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$teams$impl$presentation$teamsdetail$ButtonState;

    static {
        int[] inviteStatusMap = new int[InviteStatusEntity.values().length];
        // Each NoSuchFieldError is caught on its own, so a constant missing from the enum at run
        // time leaves its slot at 0 and the remaining entries still fill.
        try {
            inviteStatusMap[InviteStatusEntity.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            inviteStatusMap[InviteStatusEntity.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            inviteStatusMap[InviteStatusEntity.DECLINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            inviteStatusMap[InviteStatusEntity.PENDING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$teams$impl$domain$entity$InviteStatusEntity = inviteStatusMap;
        int[] buttonStateMap = new int[ButtonState.values().length];
        try {
            buttonStateMap[ButtonState.CANCEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonStateMap[ButtonState.RESEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$teams$impl$presentation$teamsdetail$ButtonState = buttonStateMap;
    }
}
