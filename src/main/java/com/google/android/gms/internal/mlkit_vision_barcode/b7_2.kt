package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.compose.lambdas.composeCompiledValue
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoTextField
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.EmailValidationError
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.TeamsInviteState

/** Composables R8 moved here from the teams invite screen: a = the email form; b = the screen. */
object b7_2 {

    /** The email field of [state], edits to [onEmailChanged], under the role chosen before. */
    @Composable
    @JvmStatic
    @JvmName("inviteForm")
    internal fun a(onEmailChanged: (String?) -> Unit, scrollState: ScrollState, state: TeamsInviteState) {
        Column(Modifier.verticalScroll(scrollState).padding(horizontal = 16.dp, vertical = 24.dp)) {
            Text(text = state.selectedRole.name, style = MaterialTheme.typography.titleMedium)
            DojoTextField(
                value = state.emailAddress,
                onValueChange = onEmailChanged,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag("teams_invite_email"),
                label = AnnotatedString(g5_2.h(R.string.team_invite_email_label)),
                isError = state.validationError != null,
            )
            state.validationError?.let { error ->
                val message = when (error) {
                    EmailValidationError.IS_EMPTY -> R.string.team_invite_email_empty_body
                    EmailValidationError.IS_INVALID -> R.string.team_add_member_incorrect_email_body
                }
                Text(text = g5_2.h(message), color = MaterialTheme.colorScheme.error)
            }
        }
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("a")
    internal fun a(onEmailChanged: (String?) -> Unit, scrollState: ScrollState, state: TeamsInviteState, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { a(onEmailChanged, scrollState, state) }

    /**
     * The invite screen: [stateLiveData]'s form, back through [onBack], email edits to
     * [onEmailChanged], "Add member" to [onInvite]; [network] drives the offline banner.
     */
    @Composable
    @JvmStatic
    @JvmName("teamsInviteScreen")
    internal fun b(
        stateLiveData: LiveData<TeamsInviteState>,
        network: NetworkStateLiveData,
        onBack: () -> Unit,
        onEmailChanged: (String?) -> Unit,
        onInvite: () -> Unit,
    ) {
        val state = stateLiveData.observeAsState().value ?: return
        val networkState = network.observeAsState().value
        // The error is handed over only once and then cleared
        val error = state.error?.let { once -> once.content.also { once.content = null } }
        x6_2.a(
            Modifier.testTag("teams_invite_screen"),
            SecondaryNavTopBar(
                g5_2.h(R.string.team_invite_email_title),
                navigationIcon = AppBarIcon(2131165400, false, onBack, "appbar_back_button", ""),
            ),
            state.isLoading,
            BottomButton(g5_2.h(R.string.team_add_member_add_member_action), onInvite),
            networkState,
            error,
        ) { _ ->
            a(onEmailChanged, rememberScrollState(), state)
        }
    }

    /** The form of [b] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("b")
    internal fun b(
        stateLiveData: LiveData<TeamsInviteState>,
        network: NetworkStateLiveData,
        onBack: () -> Unit,
        onEmailChanged: (String?) -> Unit,
        onInvite: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeCompiledValue(composer) { b(stateLiveData, network, onBack, onEmailChanged, onInvite) }
}
