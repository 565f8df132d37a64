/*
 * Lists funding progress steps from top to bottom with 16 dp between them, one row per step in
 * list order. Each row is an icon and a label, and both take their colours from the step. An empty
 * list draws an empty column.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import stepper.Step

/** The funding progress list (the status screens' steps), under the name they call it by. */
object e6 {
    /** Each step in order: its icon beside its label. */
    @Composable
    fun a(fundingProgressSteps: List<Step>) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // forEach composes every step at once, with no lazy list.
            fundingProgressSteps.forEach { step ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The null description marks the icon as decorative, so the label alone
                    // carries the meaning. step.icon must be a drawable resource id, because
                    // painterResource loads it.
                    Icon(painterResource(step.icon), contentDescription = null, tint = step.iconColor)
                    Text(
                        text = step.label,
                        modifier = Modifier.padding(start = 12.dp),
                        color = step.labelColor,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}
