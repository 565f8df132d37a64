/*
 * Shows a full-screen page saying a team invite was declined, with a scrollable title and
 * description above a close button. InviteContent puts that page in a Scaffold and logs a
 * screen-view event with the invite id whenever the lifecycle reaches ON_RESUME. It also logs a
 * close event before calling the caller's onClose. The button area is given the same scroll state
 * as the text column.
 */
@file:JvmName("InviteScreens")

package app.composables

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.HeightSpacer
import com.ui.dojo.components.ScrollWithFade
import kotlin.collections.o_2
import lifecycle.LifecycleEventHandler
import uk.co.lorrolio.telriro.R

@Composable
fun InviteDeclinedContent(onClose: () -> Unit) {
    // Shared by the scrolling message and the fading button area below it
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // weight(1f) gives this column all the height left after the unweighted button area is
        // measured, so the button stays at the bottom and only the text scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .weight(1.0f)
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp),
        ) {
            DojoComponents.HeightSpacer(size = 56.dp)

            // The test tags give UI tests fixed handles for the title, message and button.
            o_2.f(
                stringResource(id = R.string.team_invite_declined_page_title),
                Modifier
                    .testTag(tag = "invite_declined_title_text"),
            )

            DojoComponents.HeightSpacer(size = 16.dp)

            o_2.a(
                stringResource(id = R.string.team_invite_declined_page_description),
                Modifier
                    .testTag(tag = "invite_declined_message_text"),
            )
        }

        DojoComponents.ScrollWithFade(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(all = 16.dp),
            scrollState = scrollState
        ) {
            ButtonComponents.FilledButton(
                text = stringResource(id = R.string.team_invite_declined_close_action),
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .testTag(tag = "invite_declined_close_button"),
                onClick = onClose
            )
        }
    }
}

@Composable
fun InviteContent(
    viewModel: InviteViewModel = hiltViewModel<InviteViewModel>(),
    onClose: () -> Unit,
) {
    // ON_RESUME fires on first display and again after each return to the foreground, so one visit
    // can log several screen views.
    LifecycleEventHandler.HandleLifecycleEvents { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.tracker.track(TrackScreenView(viewModel.inviteId))
        }
    }

    // Consumes the system back press; the screen is left through the close action
    BackHandler(
        enabled = true,
        onBack = {},
    )

    // The close event is tracked before onClose runs, so it is sent before the caller leaves the
    // screen.
    Scaffold(
        content = {
            InviteDeclinedContent(
                onClose = {
                    viewModel.tracker.track(TrackClose(viewModel.inviteId))
                    onClose()
                }
            )
        }
    )
}
