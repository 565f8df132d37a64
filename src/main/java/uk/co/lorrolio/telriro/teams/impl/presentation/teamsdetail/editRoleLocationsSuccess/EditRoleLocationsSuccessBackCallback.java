/*
 * Routes the system back press to the success screen's done action. The callback starts enabled,
 * and on the first press it disables itself before calling onDoneClicked, so later presses go to
 * other registered handlers.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess;

import androidx.activity.OnBackPressedCallback;

/**
 * Activity back button press interceptor
 */
public final class EditRoleLocationsSuccessBackCallback extends OnBackPressedCallback {
    public final EditRoleLocationsSuccessFragment fragment;

    @Override
    public final void handleOnBackPressed() {
        setEnabled(false);
        EditRoleLocationsSuccessViewModel viewModel = fragment.getViewModel();
        viewModel.onDoneClicked();
    }

    public EditRoleLocationsSuccessBackCallback(EditRoleLocationsSuccessFragment fragment) {
        super(true);
        this.fragment = fragment;
    }
}
