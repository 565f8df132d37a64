/*
 * Relays the view model's single events to the caller's navigation callback, observing them
 * against the given lifecycle owner.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

@Composable
internal fun LaunchReviewOfferNavigationEffect(
    viewModel: ReviewOfferViewModel,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onNavigationEvent: (event: FundingRoute) -> Unit,
) {
    // Keyed on the view model, so the observer is registered once per view model instead of on
    // every recomposition.
    LaunchedEffect(key1 = viewModel) {
        viewModel.singleEvent.observe(lifecycleOwner) { event -> onNavigationEvent(event) }
    }
}
