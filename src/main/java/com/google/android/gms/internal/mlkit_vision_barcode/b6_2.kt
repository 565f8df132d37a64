/*
 * Draws one funding offer as a full-width card that can be tapped, with the offer amount, fee and
 * total to repay stacked inside it. Selection changes only the border: 2 dp in the colour m_2.k
 * gives while selected, otherwise 1 dp in the current content colour at 11% alpha. The card's
 * background comes from m_2.b.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lending.state.BusinessFundingOffersEntity
import com.google.android.gms.internal.mlkit_common.m_2
import com.ui.dojo.theme.LocalDojoColors

/** A funding offer in the offers list. */
object b6_2 {

    /**
     * [offer]'s amount, fee and total to repay in a card, outlined in the accent colour while
     * [isSelected]; a tap calls [onClick].
     */
    @Composable
    @JvmStatic
    fun a(offer: BusinessFundingOffersEntity, isSelected: Boolean, onClick: () -> Unit) {
        // The Dojo colours are read once here and passed to both m_2 lookups, for the border and
        // for the background.
        val colors = LocalDojoColors.current
        // The card keeps no selected state of its own, so the caller must pass isSelected again on
        // each tap.
        Card(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(
                width = if (isSelected) 2.dp else 1.dp,
                color = if (isSelected) m_2.k(colors) else LocalContentColor.current.copy(alpha = 0.11f),
            ),
            colors = CardDefaults.cardColors(containerColor = m_2.b(colors)),
        ) {
            // The text sits 16 dp inside the card's 8 dp rounded shape.
            Column(modifier = Modifier.padding(16.dp)) {
                // All three entity strings are shown as they are, with no formatting here.
                Text(text = offer.offerAmount, style = MaterialTheme.typography.titleMedium)
                Text(text = offer.fee, style = MaterialTheme.typography.bodyMedium)
                Text(text = offer.totalToRepay, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
