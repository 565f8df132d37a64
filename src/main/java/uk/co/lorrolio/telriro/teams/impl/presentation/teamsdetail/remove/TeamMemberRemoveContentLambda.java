/*
 * Calls TeamMemberRemoveScreen again with the view model and NetworkStateLiveData captured at
 * construction, so the same call can be repeated from stored arguments. The changed flags passed
 * to invoke are unboxed and then ignored, and the flags stored in the constructor are used
 * instead.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class TeamMemberRemoveContentLambda implements Function2 {
    public final int changed;
    public final NetworkStateLiveData callbacks;
    public final int getCallbacks;
    public final TeamMemberRemoveViewModel state;

    public TeamMemberRemoveContentLambda(TeamMemberRemoveViewModel state, NetworkStateLiveData callbacks, int changed, int i) {
        this.getCallbacks = i;
        this.state = state;
        this.callbacks = callbacks;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // getCallbacks only selects a branch, and both branches make the same call, so any value
        // behaves the same way.
        switch (this.getCallbacks) {
            case 0:
                // changedObject must be an Integer here; any other Number type fails the cast.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // OR-ing with 1 sets the low bit of the stored flags before they go to c_2.X;
                // stored flags of 4 become 5.
                int changed = androidx.compose.runtime.c_2.X(this.changed | 1);
                TeamMemberRemoveViewModel state = this.state;
                NetworkStateLiveData callbacks = this.callbacks;
                TeamMemberRemoveScreenKt.TeamMemberRemoveScreen(state, callbacks, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed2 = androidx.compose.runtime.c_2.X(this.changed | 1);
                TeamMemberRemoveViewModel state2 = this.state;
                NetworkStateLiveData callbacks2 = this.callbacks;
                TeamMemberRemoveScreenKt.TeamMemberRemoveScreen(state2, callbacks2, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
