/*
 * Exposes the view model's onEmailClick as a (String) -> Unit, forwarding each string unchanged to
 * the view model bound at construction.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.state

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

internal class BusinessFundingFundedEmailFunction(
    viewModel: BusinessFundingViewModel,
) : (String) -> Unit by viewModel::onEmailClick
