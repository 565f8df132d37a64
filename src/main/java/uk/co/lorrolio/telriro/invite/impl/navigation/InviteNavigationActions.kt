package uk.co.lorrolio.telriro.invite.impl.navigation

import androidx.navigation.NavController

/**
 * The close actions InviteNavigationComposable remembers for its two destinations (the invite
 * content and the pending customer screen): each goes up from the destination, as
 * rememberNavigateUpInvite does.
 */
class `InviteNavigationKt$InviteNavigation$1$1$4$1$1`(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

class `InviteNavigationKt$InviteNavigation$1$1$8$1$1`(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
