/*
 * Gives Compose a navigate-up callback that is rebuilt only when the NavController passed in
 * changes.
 */
package uk.co.lorrolio.telriro.invite.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController

@Composable
internal fun rememberNavigateUpInviteList(receiver: NavController): () -> Unit {
    return remember<() -> Unit>(receiver) {
        { receiver.navigateUp() }
    }
}
