/*
 * Renders the success screen from the view model's state. Nothing is drawn until the observed
 * state has a value. Then x6_2.a is given the state's title, its loading flag, a fixed action
 * label wired to onDoneClicked, and the content body. The body stacks an image, the state's
 * message and a fixed confirmation line, all centred.
 */
@file:JvmName("EditRoleLocationsSuccessScreenKt")

package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.VerticalSpacer
import com.ui.dojo.components.DojoComponents.getMediumAlpha
import typography.emphasized
import uk.co.lorrolio.telriro.R

@Composable
internal fun EditRoleLocationsSuccessScreen(viewModel: EditRoleLocationsSuccessViewModel) {
    // If the observed value is null, let is skipped and the screen emits nothing. The bottom
    // button calls onDoneClicked, so a tap refreshes the teams data before navigating;
    // onActionClick is not wired here.
    viewModel.stateLiveData.observeAsState().value?.let { state ->
        x6_2.a(
            topBar = SecondaryNavTopBar(title = state.toolbarTitle),
            isLoading = state.isLoading,
            bottomButton = BottomButton(
                text = stringResource(R.string.team_edit_success_action),
                onClick = viewModel::onDoneClicked,
            ),
        ) {
            EditRoleLocationsSuccessContent(state)
        }
    }
}

/**
 * Only the message text varies with state; the image, the headline style and the second line are
 * fixed.
 */
@Composable
private fun EditRoleLocationsSuccessContent(
    state: EditRoleLocationsSuccessState
) {
    Column {
        // VerticalSpacer takes a plain number here, not a Dp value as the paddings below do.
        VerticalSpacer(height = 80)
        Image(
            painter = painterResource(R.drawable.image_user_updated),
            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
            contentDescription = "",
            alignment = Alignment.Center,
        )
        // This is the string chosen in the view model's init; it is empty when the update key
        // matched neither constant.
        Text(
            text = state.message,
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.emphasized(),
        )
        // Dimmed by copying the current content colour with the alpha from getMediumAlpha.
        Text(
            text = stringResource(R.string.team_edit_user_update_confirmation_message),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
            color = LocalContentColor.current.copy(alpha = getMediumAlpha())
        )
    }
}
