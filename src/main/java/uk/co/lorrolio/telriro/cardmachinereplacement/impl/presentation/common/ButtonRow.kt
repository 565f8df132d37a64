/*
 * Supplies two reusable Compose pieces: a column with a filled primary button above an outlined
 * secondary button, and a padded text label read from a string resource. Both take all their text,
 * style and callbacks from the caller and keep no state of their own.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.OutlinedButton
import com.ui.dojo.components.DojoComponents.getHighEmphasisAlpha

/**
 * Full-width primary and secondary buttons stacked in a column.
 */
@Composable
fun PrimarySecondaryButtons(
    primaryButtonText: String,
    onPrimaryClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryClick: () -> Unit,
) {
    // Arrangement.Bottom pushes the buttons to the bottom of whatever height the column gets,
    // inside 16dp horizontal and 32dp vertical padding.
    Column(
        modifier = Modifier.padding(16.dp, 32.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the primary button gets this 16dp bottom padding, which makes the gap between the
        // two buttons; the secondary button has no extra space below it.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, 0.dp, 0.dp, 16.dp)

        FilledButton(
            text = primaryButtonText,
            modifier = buttonModifier,
            onClick = onPrimaryClick,
        )
        OutlinedButton(
            text = secondaryButtonText,
            modifier = Modifier.fillMaxWidth(),
            onClick = onSecondaryClick,
        )
    }
}

/**
 * Horizontally padded text from a string resource in the given style.
 */
@Composable
fun StyledLabel(stringResId: Int, style: TextStyle) {
    // The id must name a string resource, and it is resolved against the resources of the current
    // composition.
    val label = stringResource(stringResId)
    // The colour is the current content colour at high-emphasis alpha, so it follows the
    // surrounding content colour.
    Text(
        text = label,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current.copy(alpha = getHighEmphasisAlpha()),
        style = style,
    )
}
