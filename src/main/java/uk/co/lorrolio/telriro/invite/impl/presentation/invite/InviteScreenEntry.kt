package uk.co.lorrolio.telriro.invite.impl.presentation.invite

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import invite.model.Invite

/**
 * The invite question screen under the name the invite graph's content calls it by; a null
 * [viewModel] takes the screen's default one (hiltViewModel()).
 */
@Composable
internal fun InviteScreen(
    viewModel: InviteViewModel?,
    list: List<Invite>,
    navController: NavController,
    onBack: () -> Unit,
    onCloseApp: () -> Unit,
) {
    if (viewModel != null) {
        InviteQuestionScreen(viewModel, list, navController, onBack, onCloseApp)
    } else {
        InviteQuestionScreen(list = list, navController = navController, onBack = onBack, onCloseApp = onCloseApp)
    }
}
