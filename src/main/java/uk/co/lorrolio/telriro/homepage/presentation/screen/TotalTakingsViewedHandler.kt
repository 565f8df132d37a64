/*
 * Records a view event for total takings through the view model's tracker, and posts no navigation
 * event.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen

import uk.co.lorrolio.telriro.homepage.domain.products.TotalTakingsViewTrack
import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel

internal class TotalTakingsViewedHandler(
    private val viewModel: HomepageViewModel,
) {
    operator fun invoke() {
        viewModel.navigator.tracker.track(TotalTakingsViewTrack.INSTANCE)
    }
}
