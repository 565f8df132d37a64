/*
 * Compose lambda that redraws TeamsEditRolesScreen with the stored view model, network state and
 * change flags whenever the runtime calls it with a Composer. Only the Composer argument of invoke
 * is used; the second argument is ignored.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

/** Recomposes the edit-roles screen with the captured view model and network state. */
public final class EditRolesScreenContent implements Function2 {
    /**
     * Picks a switch branch in invoke, but both branches make the same call, so its value does not
     * change the result.
     */
    public final int functionId;
    public final TeamsEditRolesFragmentViewModel viewModel;
    public final NetworkStateLiveData networkState;
    /**
     * Change flags captured from the enclosing composition so a later recomposition can forward
     * them.
     */
    public final int changed;

    public EditRolesScreenContent(TeamsEditRolesFragmentViewModel viewModel, NetworkStateLiveData networkState, int changed, int functionId) {
        this.functionId = functionId;
        this.viewModel = viewModel;
        this.networkState = networkState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int functionId = this.functionId;
        Composer composer = (Composer) o;
        switch (functionId) {
            case 0:
                {
                    // Bit 0 is set before the call to c_2.X; for example, a captured value of 4
                    // goes in as 5.
                    int updatedChanged = androidx.compose.runtime.c_2.X(changed | 1);
                    NetworkStateLiveData networkState = this.networkState;
                    TeamsEditRolesScreenKt.TeamsEditRolesScreen(viewModel, networkState, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedChanged = androidx.compose.runtime.c_2.X(changed | 1);
                    NetworkStateLiveData networkState = this.networkState;
                    TeamsEditRolesScreenKt.TeamsEditRolesScreen(viewModel, networkState, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
