/*
 * Draws the localized recommended-label text in small body type and the Dojo primary text colour.
 * LoadingIndicator wraps it in a rounded pill surface.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.theme.LocalDojoColors
import com.ui.dojo.theme.textPrimary
import uk.co.lorrolio.telriro.R

internal object RecommendedLabelContent {
    @Composable
    fun Content() {
        // The padding keeps the text away from the pill's rounded edges, at 10 dp on each side and
        // 2 dp top and bottom.
        Text(
            modifier = Modifier.padding(
                horizontal = 10.dp,
                vertical = 2.dp,
            ),
            text = stringResource(R.string.card_machines_collection_carrier_selection_recommended_label),
            color = LocalDojoColors.current.textPrimary,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
