/*
 * Renders the wrong-account result page and links it to the view model. Each resume reloads user
 * data, and the two buttons call the view model. The view model emits a one-shot navigation value,
 * which this screen turns into the onContinue or onLogout callback.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import presentation.ui.text.OutlinedButton
import presentation.ui.text.StdCta
import app.compose.screens.HandleLifecycleEvents
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.BaseScaffold
import uk.co.lorrolio.telriro.presentation.showResultSection

@Composable
internal fun WrongAccountScreen(
    inviteId: String?,
    onContinue: () -> Unit,
    onLogout: () -> Unit,
    viewModel: WrongAccountViewModel = hiltViewModel()
) {
    HandleLifecycleEvents { _, event ->
        when (event) {
            // Runs on every resume, so the screen view is tracked each time, but the user load
            // happens only until a contact id is cached.
            Lifecycle.Event.ON_RESUME -> viewModel.onResumed(inviteId)
            else -> { /* no operation */
            }
        }
    }

    // An enabled handler with an empty body swallows the system back press instead of popping the
    // screen.
    BackHandler(enabled = true) {
        // back navigation is disabled on this screen
    }

    val navigation by viewModel.navigationEvent.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // each navigation event is handled only once
    val navigationContent = navigation.content
    // Clearing it during composition means a later recomposition reading the same OnceValue sees
    // null and does not fire the callback twice.
    navigation.content = null
    when (navigationContent) {
        ContinueNavigation -> onContinue()
        LogoutNavigation -> onLogout()
        null -> { /* no operation */
        }
    }

    BaseScaffold(
        Modifier.fillMaxSize(),
        isLoading = uiState.isLoading
    ) {
        showResultSection(
            stringResource(R.string.team_invite_wrong_account_title),
            stringResource(R.string.team_invite_wrong_account_description),
            buttons = listOf(
                StdCta(stringResource(R.string.team_invite_wrong_account_primary_action), viewModel::onLogout),
                OutlinedButton(stringResource(R.string.team_invite_wrong_account_secondary_action), viewModel::onContinue)
            )
        )
    }
}
