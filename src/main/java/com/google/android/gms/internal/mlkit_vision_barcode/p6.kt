/*
 * Draws the replacement screen of the card machine order flow and passes its three callbacks
 * straight through without keeping any state. x6_2 supplies the frame, with a back-arrow top bar
 * in its topBar slot. The content is a padded column holding a heading, body text and two
 * full-width buttons. The same onNavigateUp serves as the arrow's click and as x6_2's onBack.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.OutlinedButton
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R

/**
 * Merged app composable; a: the order flow's replacement screen (replacing card machines is
 * switched off): contact us about a replacement ([onContactUs]), or order anyway ([onContinue]);
 * the back arrow calls [onNavigateUp]. The callers (ReplacementFragment's content) pass the
 * three actions in this order.
 */
object p6 {
    /**
     * JvmStatic gives p6 a static a, so callers need not go through the object's instance.
     */
    @JvmStatic
    @Composable
    fun a(onContactUs: () -> Unit, onContinue: () -> Unit, onNavigateUp: () -> Unit) {
        // The padding that x6_2 hands to the content is applied first and the 16 dp inset after
        // it, so on each side the two add up.
        x6_2.a(
            topBar = SecondaryNavTopBar(navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24_px, true, onNavigateUp)),
            onBack = onNavigateUp,
        ) { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // spacedBy leaves 16 dp between each neighbouring pair of the four children,
                // heading and body first.
                Text(stringResource(R.string.card_machines_order_replacement_heading), style = MaterialTheme.typography.headlineSmall)
                Text(stringResource(R.string.card_machines_order_replacement_body), style = MaterialTheme.typography.bodyLarge)
                // The contact action is the filled button, above the outlined continue button.
                FilledButton(
                    text = stringResource(R.string.card_machines_order_replacement_contact_us_action),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onContactUs,
                )
                OutlinedButton(
                    text = stringResource(R.string.card_machines_order_replacement_continue_action),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onContinue,
                )
            }
        }
    }
}
