package uk.co.lorrolio.telriro.screens

import android.content.DialogInterface
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import uk.co.lorrolio.telriro.screens.startup.StartUpViewModel

/**
 * The positive button of the start-up invite dialogs ([kind] 0: the invite does not exist, 1: it is
 * no longer pending). Either way the dialog closes and the start goes on as if there had been no
 * invite link: the user's data is loaded and the first screen chosen.
 */
internal class InviteDialogClickListener(
    private val activity: ComponentActivity,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The activity's own start-up view model (the same instance its viewModels() delegate holds).
        ViewModelProvider(activity)[StartUpViewModel::class.java].preloadData(null)
    }
}
