package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.core.common.removeObserversWhenCancelled
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute
import uk.co.lorrolio.telriro.core.ui.BaseScaffold

@Composable
public fun NextStepsScreen(viewModel: NextStepsViewModel, lifecycleOwner: LifecycleOwner, onNavigationEvent: (FundingRoute?) -> Unit) {
    val state = viewModel.state.collectAsState()

    // Keyed on Unit, so the fetch and observer registration run when this enters composition, not
    // on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchStatus()

        // Navigation goes through singleEvent, observed with the owner passed in.
        viewModel.singleEvent.observe(lifecycleOwner) { onNavigationEvent(it) }
        // Removed when this leaves composition, so observers do not pile up on the owner (by the
        // owner, as SingleUpdateLiveData registers a wrapper).
        viewModel.singleEvent.removeObserversWhenCancelled(lifecycleOwner)
    }

    BaseScaffold(onBackClick = viewModel::onBackClick) { _ ->
        NextStepsScreenContent(state.value, viewModel::onPhoneNumberClick, viewModel::onEmailClick)
    }
}
