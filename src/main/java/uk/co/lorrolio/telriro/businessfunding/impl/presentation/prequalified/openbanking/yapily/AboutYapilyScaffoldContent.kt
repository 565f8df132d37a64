/*
 * Builds the about page body: a full-size Box that holds the connect content. That content gets
 * the support number from the state passed in at construction and click handlers bound to the view
 * model. Taps go from those handlers into the view model, which tracks them and posts navigation
 * routes.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.unit.e_2
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingState
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel

class AboutYapilyScaffoldContent(
    private val state: BusinessFundingOpenBankingState,
    private val viewModel: BusinessFundingOpenBankingViewModel,
) {
    @Composable
    operator fun invoke(
        padding: p_2,
        density: e_2,
    ) {
        // The number comes from the state snapshot held by this instance, so showing a newer
        // number needs a new instance built from newer state.
        val phoneNumber =
            state.supportPhoneNumber

        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // remember keyed on viewModel keeps one handler per view model across recompositions,
            // so the child gets stable callbacks until the view model changes.
            AboutYapilyConnectContent(
                phoneNumber = phoneNumber,
                onEmailClick = remember(viewModel) { AboutYapilyEmailClick(viewModel) },
                onPhoneClick = remember(viewModel) { AboutYapilyPhoneClick(viewModel) },
                onLegalClick = remember(viewModel) { AboutYapilyLegalClick(viewModel) },
            )
        }
    }
}
