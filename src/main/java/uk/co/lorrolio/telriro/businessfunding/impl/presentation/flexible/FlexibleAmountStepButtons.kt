/*
 * Lays out the decrease and increase buttons for the flexible amount side by side in one row, each
 * with its own enabled flag and callback from the caller. It is declared on
 * AnimatedVisibilityScope, so callers can only reach it from inside an AnimatedVisibility content
 * block.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.OutlinedIconButton
import uk.co.lorrolio.telriro.R

@Composable
internal fun AnimatedVisibilityScope.FlexibleAmountStepButtons(
    onDecrease: () -> Unit,
    isDecreaseButtonEnabled: Boolean,
    isIncreaseButtonEnabled: Boolean,
    onIncrease: () -> Unit
) {
    // Only the start edge is padded, so the row's end edge sits flush with its parent.
    Row(
        modifier = Modifier.padding(start = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Equal weights split the width left after the 16.dp start padding and the 16.dp gap
        // evenly between the two buttons.
        OutlinedIconButton(
            modifier = Modifier.weight(1f),
            icon = R.drawable.ic_remove,
            description = stringResource(R.string.funding_flex_offers_amount_decrease),
            enabled = isDecreaseButtonEnabled,
            onClick = onDecrease
        )
        OutlinedIconButton(
            modifier = Modifier.weight(1f),
            icon = R.drawable.ic_add,
            description = stringResource(R.string.funding_flex_offers_amount_increase),
            enabled = isIncreaseButtonEnabled,
            onClick = onIncrease
        )
    }
}
