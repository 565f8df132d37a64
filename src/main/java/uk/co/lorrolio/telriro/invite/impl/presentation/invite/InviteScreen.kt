/*
 * Composable screen that shows pending invites one at a time and routes the user onward from each.
 * On the first ON_CREATE the supplied list is loaded into the view model's stack, and each
 * navigateBack call pops the next invite into state. Navigation events and the error flag are
 * one-shot holders, each read and then set to null during composition. InviteQuestionContent
 * renders the current invite, and InviteErrorDialog is drawn when the error flag reads true.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController as u_2
import com.google.android.gms.internal.mlkit_vision_barcode.BaseScaffold
import com.google.android.gms.internal.mlkit_vision_barcode.b
import com.ui.dojo.components.DojoComponents.HeightSpacer
import com.ui.dojo.components.ScrollWithFade
import java.util.Stack
import com.ui.dojo.components.BodyText as a
import com.ui.dojo.components.HeadlineText as f
import invite.model.Invite
import screens.HandleLifecycleEvents
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToRoute
import uk.co.lorrolio.telriro.presentation.DialogButton
import uk.co.lorrolio.telriro.presentation.showTextActionButton

/**
 * The list is only read on ON_CREATE while the view model has no stack, so a new list passed later
 * is ignored once a stack exists.
 */
@Composable
internal fun InviteQuestionScreen(
    viewModel: InviteViewModel = hiltViewModel(),
    list: List<Invite>,
    navController: u_2,
    onBack: () -> Unit,
    onCloseApp: () -> Unit,
) {
    HandleLifecycleEvents { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Seeding only when the stack is null keeps an existing stack, and the invites
                // already popped from it, if ON_CREATE fires again for the same view model.
                if (viewModel.state.value.inviteStack == null) {
                    val inviteStack = Stack<Invite>()
                    // Reversed so that the first invite of the list is popped first
                    inviteStack.addAll(list.reversed())
                    // For a list [A, B, C] the stack holds C, B, A with A on top, so pops yield A,
                    // then B, then C.
                    viewModel.stateFlow.value = viewModel.state.value.copy(inviteStack = inviteStack)
                }

                // This first pop moves the first invite into state; with an empty list the pop
                // throws inside navigateBack, which emits the back event instead.
                viewModel.navigateBack()
            }
            Lifecycle.Event.ON_RESUME -> {
                // A screen view is tracked once per resume for the current invite id; with no
                // invite, navigateBack either shows the next one or emits the back event.
                viewModel.state.value.invite?.inviteId?.let {
                    viewModel.tracker.track(TrackScreenView(it))
                } ?: viewModel.navigateBack()
            }
            else -> {}
        }
    }

    val state by viewModel.state.collectAsStateWithLifecycle()
    val eventHolder by viewModel.events.collectAsStateWithLifecycle()

    // System back closes the app instead of calling onBack, which only runs when the stack is
    // exhausted.
    BackHandler(onBack = onCloseApp)

    // Consume the one-shot event
    val event = eventHolder.value
    // Clearing the holder means a later recomposition reads null and falls to the empty branch, so
    // each navigation runs once.
    eventHolder.value = null

    // Route arguments are written into the path, for example "pendingCustomer/42/true/<customer>"
    // uses the customer value's string form.
    when (event) {
        InviteBackEvent -> onBack()
        is InviteDeclined -> navigateToRoute(navController, "decline/${event.inviteId}")
        is PendingCustomer -> {
            navigateToRoute(
                navController,
                "pendingCustomer/${event.inviteId}/${event.hasCustomers}/${event.customer}"
            )
        }
        null -> {}
    }

    BaseScaffold(
        isLoading = state.isLoading,
        scaffoldContent = { _ ->
            state.invite?.let {
                InviteQuestionContent(
                    invite = it,
                    onDeclineClick = rememberDeclineInviteAction(viewModel),
                    onAcceptClick = rememberAcceptInviteAction(viewModel)
                )
            }
            val showError = state.showError
            val error = showError.value
            showError.value = null
            if (error == true) {
                // The flag was set to null just above, so this dialog is drawn only in a
                // composition that read true.
                InviteErrorDialog(onCloseDialog = viewModel::hideDialog)
            }
        }
    )
}

/**
 * Scrollable title and description above a button area, with both areas driven by one scroll
 * state.
 */
@Composable
fun InviteQuestionContent(
    invite: Invite,
    onDeclineClick: () -> Unit,
    onAcceptClick: () -> Unit
) {
    val scrollState = rememberScrollState()

    Column(modifier = Modifier
        .fillMaxSize()) {
        // weight(1f) gives the text column all height left after the button area, so only the text
        // scrolls.
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp)) {
            HeightSpacer(height = 56.dp)

            // The title is formatted from the invite's role and the customer's registered name,
            // and the description uses that name too.
            f(
                stringResource(R.string.team_invite_pending_page_title, invite.role.b(), invite.customer.registeredName),
                modifier = Modifier.testTag("invite_question_title_text")
            )

            HeightSpacer(height = 16.dp)

            a(
                stringResource(R.string.team_invite_pending_page_description, invite.customer.registeredName),
                modifier = Modifier.testTag("invite_question_description_text")
            )
        }

        // It receives the same scrollState as the text column above.
        ScrollWithFade(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            scrollState = scrollState
        ) {
            InviteQuestionButtons(onAcceptClick, onDeclineClick).invoke(currentComposer, 0)
        }
    }
}

@Composable
fun InviteErrorDialog(onCloseDialog: () -> Unit) {
    // Dismissing the dialog and pressing OK both call onCloseDialog.
    showTextActionButton(
        modifier = Modifier.testTag("invite_question_error_dialog"),
        title = stringResource(R.string.global_error_generic_title),
        text = stringResource(R.string.global_error_generic),
        dismissListener = onCloseDialog,
        primaryButton = DialogButton(
            text = stringResource(R.string.global_button_ok),
            onClick = onCloseDialog,
            testTag = "dialog_error_ok_button"
        )
    )
}
