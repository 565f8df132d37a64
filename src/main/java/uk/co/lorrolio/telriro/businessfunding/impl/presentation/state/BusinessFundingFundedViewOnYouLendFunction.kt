/*
 * Exposes the view model's viewOnYouLendClicked as a no-argument function bound to the view model
 * given at construction.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.state

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

internal class BusinessFundingFundedViewOnYouLendFunction(viewModel: BusinessFundingViewModel) :
    () -> Unit by viewModel::viewOnYouLendClicked
