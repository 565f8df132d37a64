/*
 * Renders one of ten pieces of content chosen by a fixed integer. Ids 0 to 8 show a screen that
 * gets only the navigator or callbacks built from it, and every other id draws an inline column.
 * The single receiver argument from the function type is never read, so one instance fits any
 * composable slot that takes one argument.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import callbacks.BoundCallback
import com.google.android.gms.internal.mlkit_common.m_2
import com.ui.dojo.components.TextButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.LocalDojoColors
import kotlin.collections.A_2
import kotlin.collections.o_2
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.ordererror.OrderErrorScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returnerror.ReturnErrorScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returninstructions.ReturnInstructionsScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.success.ConfirmedSuccessScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.ReplacementDamageListScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.packageInstructions.ReplacementPackageInstructionsScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.productDetails.ProductDetailsScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.packageinstructions.ReturnPackageInstructionsScreen

/**
 * Content that only needs the navigation callback; [id] selects which one is shown.
 * The last one is the empty search result item of a lazy list.
 */
internal class ReplacementScreenContent(
    private val navigator: (ReplacementFragmentEntryPoint) -> Unit,
    private val id: Int,
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(receiver: Any?) {
        // Ids 0 to 8 each map to one destination; any other id, negatives included, draws the
        // empty-result column.
        when (id) {
            0 -> ReturnInstructionsScreen(navigator = navigator)
            1 -> ReplacementDamageListScreen(navigator = navigator)
            2 -> ReplacementPackageInstructionsScreen(navigator = navigator)
            3 -> ConfirmedSuccessScreen(navigator = navigator)
            4 -> ReturnErrorScreen(navigator = navigator)
            5 -> OrderErrorScreen(navigator = navigator)
            // Two separate NavigationCallback instances, built with 0 and 1, are each remembered
            // against the navigator, so they stay the same across recompositions and are rebuilt
            // only when the navigator changes.
            6 -> A_2.a(
                remember(navigator) { NavigationCallback(navigator, 0) },
                remember(navigator) { NavigationCallback(navigator, 1) },
            )

            7 -> ProductDetailsScreen(navigator = navigator)
            8 -> ReturnPackageInstructionsScreen(navigator = navigator)
            else -> Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Matching 70 dp spacers leave equal gaps above the message text and below the
                // button.
                DojoComponents.HeightSpacer(height = 70.dp)
                // The text colour comes from the current theme's colours composition local, copied
                // at alpha 0.6 so it draws at 60% opacity and follows the active theme.
                o_2.j(
                    text = stringResource(id = R.string.global_filters_no_results),
                    color = m_2.f(LocalDojoColors.current).copy(alpha = 0.6f),
                    style = DojoTextStyle.REGULAR,
                )
                // The test tag lets UI tests find this button by "filter_clear_search_button". The
                // click callback is remembered against the navigator, so recomposition keeps the
                // same instance.
                TextButton(
                    text = stringResource(id = R.string.global_filters_clear_search_cta),
                    modifier = Modifier
                        .padding(16.dp)
                        .testTag("filter_clear_search_button"),
                    onClick = remember(navigator) { BoundCallback(navigator, 2) },
                )
                DojoComponents.HeightSpacer(height = 70.dp)
            }
        }
    }
}
