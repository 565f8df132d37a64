/*
 * Adapts TeamMemberEditLocationScreen to a two-argument Compose function. invoke takes the
 * Composer and an int flag argument, ignores that int, and calls the screen with the stored view
 * model, network state and changed bits. All four fields are set once in the constructor and
 * reused on every invocation.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class EditLocationsComposable implements Function2 {
    // Selects which lambda body this instance runs
    public final int variant;
    public final TeamMemberEditLocationViewModel state;
    public final NetworkStateLiveData callback;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (variant) {
            case 0:
                {
                    // Sets bit 0 of the stored changed bits before passing them through c_2.X, so
                    // a stored 4 becomes 5. Case 0 and every other variant value make this same
                    // call.
                    int $dirty = androidx.compose.runtime.c_2.X(changed | 1);
                    TeamMemberEditLocationScreenKt.TeamMemberEditLocationScreen(state, callback, composer, ($dirty));
                    return Unit.INSTANCE;
                }
            default:
                {
                    int $dirty = androidx.compose.runtime.c_2.X(changed | 1);
                    TeamMemberEditLocationScreenKt.TeamMemberEditLocationScreen(state, callback, composer, ($dirty));
                    return Unit.INSTANCE;
                }
        }
    }

    public EditLocationsComposable(TeamMemberEditLocationViewModel state, NetworkStateLiveData callback, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }
}
