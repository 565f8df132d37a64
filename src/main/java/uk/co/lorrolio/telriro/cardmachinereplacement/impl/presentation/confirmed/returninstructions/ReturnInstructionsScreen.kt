/*
 * Shows the card machine return-instructions page. ReturnInstructionsScreen connects a
 * ReplacementViewModel to a scaffold with a left-aligned title and a close button.
 * ReturnInstructionsContent places the bullet list in a horizontally padded column. When the
 * screen enters composition, it records a tracking screen name and forwards each event from the
 * view model's eventLiveData to onNavigation, so the caller decides what each event does.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returninstructions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.BaseScaffold
import androidx.compose.material.LocalContentAlpha
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.TitleGravity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNavEvent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

@Composable
private fun ReturnInstructionsContent() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        // Supplies the high-emphasis alpha from DojoComponents to any composable inside that reads
        // LocalContentAlpha.
        CompositionLocalProvider(
            LocalContentAlpha provides DojoComponents.getHighEmphasisAlpha(),
        ) {
            ReturnInstructionsBulletPoints()
        }
    }
}

/**
 * By default the view model comes from hiltViewModel, scoped to the nearest ViewModelStoreOwner;
 * callers may pass one in instead.
 */
@Composable
internal fun ReturnInstructionsScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    onNavigation: (ReplacementNavEvent) -> Unit,
) {
    // The lifecycle owner is read here because CompositionLocals cannot be read inside the
    // non-composable LaunchedEffect block.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, this runs once each time the screen enters composition, not on recomposition.
    // Leaving and re-entering composition tracks the screen again and registers another observer.
    LaunchedEffect(Unit) {
        viewModel.trackScreen(TrackingScreenName.REPLACEMENT_RETURN_INSTRUCTIONS)
        // The observer is bound to lifecycleOwner, so LiveData stops delivering when that owner is
        // destroyed. If the LiveData already holds a value, a newly registered observer receives
        // it once active.
        viewModel.eventLiveData.observe(lifecycleOwner) { event ->
            onNavigation(event)
        }
    }

    BaseScaffold(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.card_machines_card_machine_collection_instructions_page_title),
            titleGravity = TitleGravity.LEFT,
            actionIcon = AppBarButtons.closeButton(
                onClick = viewModel::onBackClick
            ),
        ),
    ) {
        // The scaffold's content slot holds only the instructions; no actions appear below the
        // list.
        ReturnInstructionsContent()
    }
}

/**
 * ReturnInstructionsScreen in its compiled form (explicit composer and change flags last), as
 * OrderErrorScreenLambda restarts it.
 */
internal fun ReturnInstructionsScreen(
    viewModel: ReplacementViewModel, onNavigation: (ReplacementNavEvent) -> Unit, composer: Composer, changed: Int,
) = composeCompiledValue(composer) { ReturnInstructionsScreen(viewModel, onNavigation) }
