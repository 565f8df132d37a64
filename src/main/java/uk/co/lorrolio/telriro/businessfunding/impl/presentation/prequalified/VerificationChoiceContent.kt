package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

/**
 * Content for the Business Funding Verification Choice Screen, which lets the user
 * pick a verification option in the funding application process.
 */
internal class VerificationChoiceContent(
    private val navigator: BusinessFundingViewModel,
) {

    @Composable
    operator fun invoke(
        baseScaffoldScope: BoxScope,
        baseScaffoldPadding: Dp,
    ) {
        // Standard and other choices go to separate view model handlers, so this class keeps no
        // selection state.
        verificationChoiceContent(
            onSelect = navigator::onVerificationChoiceSelected,
            onOther = navigator::onOtherVerificationChoiceSelected,
        )
    }
}
