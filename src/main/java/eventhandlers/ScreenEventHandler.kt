package eventhandlers

import androidx.navigation.NavHostController

/**
 * The wrong-account screen's logout (its onLogout): leaves the invite flow's screen on
 * [navController] (popBackStack), then hands on to [onDismiss], which closes the flow.
 */
class ScreenEventHandler(
    private val navController: NavHostController,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        onDismiss()
    }
}
