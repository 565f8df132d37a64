package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * The colour resource this id names, e.g. an amount's colour in the transaction history.
 */
@Composable
internal fun Int.toColor(): Color = colorResource(this)
