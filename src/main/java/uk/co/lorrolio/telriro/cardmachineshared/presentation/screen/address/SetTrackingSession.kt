/*
 * Stores the tracking spec as the view model's session, which the address-selection and
 * search-focus analytics need to be non-null.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address

import app.tracking.FullTrackingSpec
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel

internal suspend fun setTrackingSession(
    viewModel: ReturnDetailViewModel,
    tracking: FullTrackingSpec,
) {
    viewModel.session = tracking
}
