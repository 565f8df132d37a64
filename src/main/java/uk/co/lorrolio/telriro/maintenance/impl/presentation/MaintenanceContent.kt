/*
 * Draws a screen with an icon, a title, a message and a full-width button, all taken from resource
 * ids the caller passes in. Two weighted spacers split the spare height between the space above
 * the icon and the space above the button, so the icon and text sit in the middle while the button
 * stays at the bottom. Both text colours are made opaque by blending the current content colour,
 * at an emphasis alpha, over the theme's primary background.
 */
package uk.co.lorrolio.telriro.maintenance.impl.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.theme.DojoTheme
import com.ui.dojo.theme.backgroundPrimary
import typography.emphasized

@Suppress("FunctionName")
@Composable
internal fun MaintenanceContent(
    @DrawableRes iconRes: Int,
    titleRes: Int,
    messageRes: Int,
    buttonRes: Int,
    onButtonClick: () -> Unit
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The equal 0.5 weight here and on the lower spacer shares the spare height evenly: with 400dp
    // left over, each spacer gets 200dp.
    Spacer(modifier = Modifier.weight(0.5f))
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        contentScale = ContentScale.Fit
    )
    Spacer(modifier = Modifier.height(32.dp))
    // The title uses the high-emphasis alpha before blending with compositeOver, so the text
    // colour is fully opaque and does not change with whatever is drawn behind it.
    Text(
        text = stringResource(id = titleRes),
        color = LocalContentColor.current.copy(alpha = DojoComponents.getHighEmphasisAlpha())
            .compositeOver(DojoTheme.colors.backgroundPrimary),
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium.emphasized()
    )
    Spacer(modifier = Modifier.height(8.dp))
    // The message uses the medium alpha, so it looks lighter than the title while still being
    // opaque after blending.
    Text(
        text = stringResource(id = messageRes),
        color = LocalContentColor.current.copy(alpha = DojoComponents.getMediumAlpha())
            .compositeOver(DojoTheme.colors.backgroundPrimary),
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
    Spacer(modifier = Modifier.weight(0.5f))
    // The button comes after the lower weighted spacer, so it stays at the bottom. Padding is
    // applied after fillMaxWidth, so the button is 32dp narrower than the column.
    FilledButton(
        text = stringResource(id = buttonRes),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            ),
        onClick = onButtonClick
    )
}
