/*
 * Draws the team roles learn-more screen: a scaffold whose top bar carries the title and a close
 * button wired to onClose, and whose body shows state.roleDescriptions. The scaffold's loading
 * flag follows state.isLoading.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.mlkit_vision_barcode.d7_2
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.BaseScaffold
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R

/** The team roles learn-more screen: a close bar over the description of each role. */
@Composable
internal fun LearnMoreScreen(state: TeamsLearnMoreState, onClose: () -> Unit) {
    // The body lambda ignores the inner padding the scaffold hands it.
    BaseScaffold(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.team_learn_more_title),
            navigationIcon = AppBarButtons.closeButton(onClick = onClose),
        ),
        isLoading = state.isLoading,
    ) { _ ->
        d7_2.c(state.roleDescriptions, currentComposer, 0)
    }
}
