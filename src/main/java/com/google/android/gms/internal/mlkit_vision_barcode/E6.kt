package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.composables.InviteContent
import invite.model.Invite
import uk.co.lorrolio.telriro.invite.impl.navigation.rememberNavigateUpInvite
import uk.co.lorrolio.telriro.invite.impl.navigation.rememberNavigateUpInviteList
import uk.co.lorrolio.telriro.invite.impl.presentation.invite.InviteQuestionScreen
import uk.co.lorrolio.telriro.invite.impl.presentation.pending.PendingCustomerScreen
import uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount.WrongAccountScreen

/** Composables the app's screens call through this holder. */
object E6 {
    private const val INVITE_ROUTE = "invite"
    private const val DECLINE_ROUTE = "decline/{inviteId}"
    private const val PENDING_CUSTOMER_ROUTE = "pendingCustomer/{inviteId}/{hasCustomers}/{customer}"
    private const val WRONG_ACCOUNT_ROUTE = "wrongAccount"

    /**
     * The invites activity's screens. With [wrongAccount] it opens on the wrong-account screen for
     * [inviteId]; otherwise it asks about each of [invites] in turn. A declined invite and an
     * accepted one whose customer could not be loaded get their own screen, and both lead back to
     * the question for the next invite.
     *
     * [onCloseApp] runs when the user backs out of the question, [onFinish] once no invite is
     * left or when the user continues with the signed-in account, [onLogout] after a logout from
     * the wrong-account screen.
     */
    @JvmStatic
    @Composable
    fun d(
        invites: List<*>,
        inviteId: String?,
        wrongAccount: Boolean,
        onCloseApp: () -> Unit,
        onFinish: () -> Unit,
        onLogout: () -> Unit,
    ) {
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = if (wrongAccount) WRONG_ACCOUNT_ROUTE else INVITE_ROUTE,
        ) {
            composable(INVITE_ROUTE) {
                InviteQuestionScreen(
                    list = invites.filterIsInstance<Invite>(),
                    navController = navController,
                    onBack = onFinish,
                    onCloseApp = onCloseApp,
                )
            }
            composable(DECLINE_ROUTE) {
                // The declined page's scaffold is a plain one: its Dojo components draw in the app theme given here.
                com.ui.dojo.theme.DojoTheme { InviteContent(onClose = rememberNavigateUpInvite(navController)) }
            }
            // hasCustomers is a Boolean argument, as the accept hands it on (the pending screen's buttons follow it).
            composable(PENDING_CUSTOMER_ROUTE, arguments = listOf(navArgument("hasCustomers") { type = NavType.BoolType })) {
                PendingCustomerScreen(onContinue = rememberNavigateUpInviteList(navController))
            }
            composable(WRONG_ACCOUNT_ROUTE) {
                WrongAccountScreen(inviteId, onContinue = onFinish, onLogout = onLogout)
            }
        }
    }
}
