/*
 * Adapts EditRoleLocationsSuccessScreen to a two-argument Compose function. invoke ignores its int
 * argument and calls the screen with the stored view model and changed bits, which the constructor
 * sets once per instance.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class EditRoleLocationsSuccessComposable implements Function2 {
    // Selects which lambda body this instance runs
    public final int variant;
    public final EditRoleLocationsSuccessViewModel viewModel;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (variant) {
            case 0:
                {
                    // Bit 0 of changed is forced on, so a stored 2 becomes 3, and the result goes
                    // through c_2.X. Case 0 and all other variants run this identical call.
                    int $dirty = androidx.compose.runtime.c_2.X(changed | 1);
                    EditRoleLocationsSuccessScreenKt.EditRoleLocationsSuccessScreen(viewModel, composer, ($dirty));
                    return Unit.INSTANCE;
                }
            default:
                {
                    int $dirty = androidx.compose.runtime.c_2.X(changed | 1);
                    EditRoleLocationsSuccessScreenKt.EditRoleLocationsSuccessScreen(viewModel, composer, ($dirty));
                    return Unit.INSTANCE;
                }
        }
    }

    public EditRoleLocationsSuccessComposable(EditRoleLocationsSuccessViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.changed = changed;
    }
}
