/*
 * Zero-argument callback that starts loading the view model's team member roles in its
 * viewModelScope and returns the view model's state.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.I_2;
import kotlinx.coroutines.S;
import kotlinx.coroutines.internal.m_2;

public final class LoadTeamMemberRolesAction implements W6.a {
    public final TeamsEditRolesFragmentViewModel viewModel;

    public LoadTeamMemberRolesAction(TeamsEditRolesFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Launches the role loading in the view model's scope and hands back its state.
    @Override
    public Object invoke() {
        TeamsEditRolesFragmentViewModel viewModel = this.viewModel;
        j1.a scope = ViewModelKt.getViewModelScope(viewModel);
        D7.e_2 dispatcher = S.a;
        // invoke does not wait for the coroutine, so it returns state at once, possibly before any
        // roles are loaded. The work is cancelled along with the view model's scope.
        I_2.s(scope, m_2.a, null, new TeamsEditRolesFragmentViewModel$loadTeamMemberRoles$1(viewModel, null), 2);
        return viewModel.state;
    }
}
