/*
 * Connects the error screen's view model to OpenBankingErrorContent by handing over its two action
 * handlers as bound function references.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.unit.DensityCompat

/**
 * Scaffold content of the open banking error screen, wiring both of its actions to [callbacks].
 */
class OpenBankingErrorScaffoldContent(@JvmField val callbacks: BusinessFundingOpenBankingViewModel) {

    @Composable
    operator fun invoke(
        paddingValues: p_2,
        padding: DensityCompat,
    ) {
        // Keying remember on callbacks keeps the same reference across recompositions, so the
        // content receives stable lambdas. A different view model instance yields new ones.
        val onPrimaryAction = remember(callbacks) { callbacks::onPrimaryAction }
        val onSecondaryAction = remember(callbacks) { callbacks::onSecondaryAction }
        OpenBankingErrorContent(
            onPrimaryAction,
            onSecondaryAction
        )
    }
}
