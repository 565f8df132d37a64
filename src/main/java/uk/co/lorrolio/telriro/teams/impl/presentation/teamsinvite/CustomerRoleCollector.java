/*
 * Receives CustomerRole values through emit and stores each one in the view model's state.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlinx.coroutines.flow.l_2;

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole;

public final class CustomerRoleCollector implements l_2 {
    public final TeamsInviteFragmentViewModel viewModel;

    public CustomerRoleCollector(TeamsInviteFragmentViewModel teamsInviteFragmentViewModel) {
        this.viewModel = teamsInviteFragmentViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CustomerRole role = (CustomerRole) obj;
        TeamsInviteFragmentViewModel viewModel = this.viewModel;
        // Sets mutableState to a copy of getCurrentState() that carries this role; emit returns
        // Unit at once and never suspends.
        viewModel.mutableState.setValue(TeamsInviteState.copyWithDefaults(viewModel.getCurrentState(), false, null, role, null, null, 26));
        return Unit.INSTANCE;
    }
}
