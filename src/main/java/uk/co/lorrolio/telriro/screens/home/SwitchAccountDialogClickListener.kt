/*
 * Dialog listener that, on a click, runs the deep-link account-switch confirmation in the view
 * model's scope.
 */
package uk.co.lorrolio.telriro.screens.home

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.deeplink2.DeeplinkAction as NavigationAction

internal class SwitchAccountDialogClickListener(
    private val fragment: BottomNavFragment,
    private val navigationAction: NavigationAction,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // These reads happen on the click itself; requireActivity throws if the fragment is
        // detached, and the launched coroutine then belongs to viewModelScope rather than the
        // fragment.
        val viewModel = fragment.viewModel
        val navController = fragment.navController
        val activityContext = fragment.requireActivity()
        viewModel.viewModelScope.launch {
            OnDeeplinkSwitchAccountConfirmBlock(
                viewModel,
                navController,
                navigationAction,
                activityContext,
            ).invoke()
        }
    }
}
