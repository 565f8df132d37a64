/*
 * Dialog listener for the welcome screen's sign-in error modal that records the modal being closed
 * and then dismisses it.
 */
package uk.co.lorrolio.telriro.authentication.impl.login.presentation

import app.analytics.events.ClosedErrorModalSignIn
import android.content.DialogInterface
import androidx.annotation.StringRes

class WelcomeDialogClickListener(
    val fragment: WelcomeFragment,
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The resource ids are resolved to the shown text for the event; requireContext throws if
        // the fragment is detached.
        fragment.viewModel.tracker.track(
            ClosedErrorModalSignIn(
                fragment.requireContext().getString(titleResId),
                fragment.requireContext().getString(messageResId),
            ),
        )
        dialog.dismiss()
    }
}
