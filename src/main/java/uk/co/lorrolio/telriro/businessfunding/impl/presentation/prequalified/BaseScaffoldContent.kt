package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import app.unit.DensityCompat

/**
 * Displays the base screen content.
 */
internal val BaseScaffoldContent: @Composable p_2.(DensityCompat) -> Unit = { _ ->
    DocuSignIntro()
}
