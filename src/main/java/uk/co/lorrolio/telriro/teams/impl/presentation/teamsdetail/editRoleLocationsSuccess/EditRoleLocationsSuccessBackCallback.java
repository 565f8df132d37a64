package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess;

import androidx.activity.C_2;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.I_2;
import kotlinx.coroutines.S;
import kotlinx.coroutines.internal.m_2;

/**
 * Activity back button press interceptor
 */
public final class EditRoleLocationsSuccessBackCallback extends C_2 {
    public final EditRoleLocationsSuccessFragment fragment;

    @Override
    public final void b() {
        // Switched off before the work starts, so one press launches onDoneClicked only once.
        f(false);
        EditRoleLocationsSuccessViewModel viewModel = (EditRoleLocationsSuccessViewModel) fragment.viewModel.getValue();
        j1.a scopeHolder = ViewModelKt.getViewModelScope(viewModel);
        viewModel.dispatcherProvider.getClass();
        D7.e_2 defaultContext = S.a;
        I_2.s(scopeHolder, m_2.a, null, new EditRoleLocationsSuccessFragmentViewModel$onDoneClicked$1(viewModel, null), 2);
    }

    public EditRoleLocationsSuccessBackCallback(EditRoleLocationsSuccessFragment fragment) {
        // Starts enabled, so it intercepts back presses from registration on.
        super(true);
        this.fragment = fragment;
    }
}
