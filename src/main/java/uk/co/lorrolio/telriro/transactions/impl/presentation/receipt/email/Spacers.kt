package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents

/** Horizontal space of [value] dp, as the receipt form's rows give it. */
@Composable
internal fun HorizontalSpacer(value: Int) {
    DojoComponents.HorizontalSpacer(value.dp)
}
