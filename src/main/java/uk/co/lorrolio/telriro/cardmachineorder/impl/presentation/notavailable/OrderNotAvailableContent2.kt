/*
 * Builds a scaffold content lambda for the screen shown when card machine ordering is unavailable:
 * an error image, a heading and a body text centred in the space above a full-width button that
 * calls onActionClick. The caller passes in the click handler, so this content has no state of its
 * own. The Dp argument the scaffold supplies is ignored, so no bottom padding is reserved for it.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.notavailable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.DojoComponents as DesignComponents
import typography.headingStyle
import uk.co.lorrolio.telriro.R

/**
 * Scaffold content shown when card machine ordering is unavailable, with a button that triggers [onActionClick].
 */
fun OrderNotAvailableContent2(onActionClick: () -> Unit): @Composable ColumnScope.(Dp) -> Unit = { _ ->
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) gives this column all the height the button column leaves free, so
        // Arrangement.Center centres the image and texts in that space and the button stays pinned
        // at the bottom.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp).weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription leaves the image without an accessibility label, so screen
            // readers skip it and read only the texts below.
            Image(
                painter = painterResource(R.drawable.ic_error_state),
                contentDescription = null,
                modifier = Modifier.size(80.dp)
            )
            DesignComponents.Spacer(verticalSpace = 24.dp)
            // Both texts use the ambient content colour with the high-emphasis alpha applied, so
            // they follow the surrounding theme rather than a fixed colour.
            Text(
                text = g5_2.h(R.string.card_machines_order_failed_ordering_unavailable_heading),
                color = LocalContentColor.current.copy(alpha = DesignComponents.getHighEmphasisAlpha()),
                textAlign = TextAlign.Center,
                style = headingStyle(MaterialTheme.typography.headlineSmall)
            )
            DesignComponents.Spacer(verticalSpace = 24.dp)
            Text(
                text = g5_2.h(R.string.card_machines_order_failed_contact_us_body),
                color = LocalContentColor.current.copy(alpha = DesignComponents.getHighEmphasisAlpha()),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // The 24 dp vertical padding keeps the button clear of the message column above and of the
        // screen's bottom edge.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button only forwards the click to onActionClick and does nothing else on its
            // own.
            FilledButton(
                text = g5_2.h(R.string.card_machines_order_locations_unavailable_locations_banner_action),
                modifier = Modifier.fillMaxWidth(),
                onClick = onActionClick
            )
        }
    }
}
