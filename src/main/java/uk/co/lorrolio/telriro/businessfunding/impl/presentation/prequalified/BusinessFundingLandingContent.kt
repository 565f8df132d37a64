package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.ui.dojo.components.ConfigurableButton
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingState
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

/**
 * Content for the Business Funding Landing Screen, which provides information
 * and the option to proceed with the funding application process.
 */
internal class BusinessFundingLandingContent(
    private val scrollState: ScrollState,
    private val landingActions: BusinessFundingState,
    private val navigator: BusinessFundingViewModel,
) {

    /**
     * Both parameters are accepted to fit the scaffold's content signature; the layout below reads
     * neither of them.
     */
    @Composable
    operator fun invoke(
        baseScaffoldScope: BoxScope,
        baseScaffoldPadding: Dp,
    ) {
        // fillMaxSize makes BottomCenter refer to the bottom of the whole screen rather than the
        // bottom of the content's height.
        Box(modifier = Modifier.fillMaxSize()) {
            // Declared first, so the button declared after it in this Box is drawn on top. Both
            // get the same scrollState, so they see one scroll position.
            LandingScreen(
                scrollState = scrollState,
                state = landingActions,
            )
            val landingContinue = stringResource(R.string.funding_landing_continue)
            // The continue button sits at the bottom of the screen, above the scrolling content.
            ConfigurableButton(
                text = landingContinue,
                modifier = Modifier.align(Alignment.BottomCenter),
                scrollState = scrollState,
                onClick = navigator::onContinueClicked,
            )
        }
    }
}
