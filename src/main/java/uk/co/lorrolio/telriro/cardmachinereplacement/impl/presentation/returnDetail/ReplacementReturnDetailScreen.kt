/*
 * Shows the shared return-detail screen within the card machine replacement flow, wiring its back,
 * next and item callbacks to ReplacementViewModel and passing the view model's navigation events
 * on to onNavigation.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.returnDetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNavEvent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailScreen
import uk.co.lorrolio.telriro.core.common.CommonBase

@Composable
internal fun ReplacementReturnDetailScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    commonBase: CommonBase,
    onNavigation: (ReplacementNavEvent) -> Unit
) {
    // Read here because a composition local can only be read during composition, not inside the
    // LaunchedEffect coroutine.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Forward navigation events from the view model to the caller
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) registers this observer once per entry into composition rather than
        // on every recomposition; LiveData delivers events only while the owner is at least
        // started.
        viewModel.eventLiveData.observe(lifecycleOwner) {
            onNavigation(it)
        }
    }
    ReturnDetailScreen(
        null,
        onBackClicked = viewModel::onBackClick,
        onReturnDetailNextClicked = viewModel::onReturnDetailNextClicked,
        onReturnDetailItemClicked = viewModel::onReturnDetailItemClicked,
        commonBase = commonBase,
        screenTitle = stringResource(R.string.card_machines_card_machine_collection_page_title)
    )
}
