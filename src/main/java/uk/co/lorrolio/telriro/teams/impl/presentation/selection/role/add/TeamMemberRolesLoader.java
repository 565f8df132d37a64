/*
 * Function0 that, on each invoke, passes the view model's scope and a new loadTeamMemberRoles$1
 * block for that view model to I_2.s, then returns the view model's rolesState. Invoking it twice
 * makes the call twice.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add;

import kotlinx.coroutines.I_2;
import kotlinx.coroutines.S;

import lifecycle.support.CoroutineScopeHolder;

import kotlin.jvm.functions.Function0;

import scheduling.SharedPoolDispatcher;

public final class TeamMemberRolesLoader implements Function0 {
    public final TeamsAddRoleFragmentViewModel viewModel;

    public TeamMemberRolesLoader(TeamsAddRoleFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        TeamsAddRoleFragmentViewModel viewModel = this.viewModel;
        // The scope comes from the view model, so work in it is tied to that view model's
        // lifetime.
        CoroutineScopeHolder scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        SharedPoolDispatcher sharedPool = S.a;
        // Starts loading the roles on the main dispatcher and hands back the state they are published to.
        I_2.s(scope, kotlinx.coroutines.internal.m_2.a, null,
                new TeamsAddRoleFragmentViewModel$loadTeamMemberRoles$1(viewModel, null), 2);
        return viewModel.rolesState;
    }
}
