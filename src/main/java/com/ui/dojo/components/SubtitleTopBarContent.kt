/*
 * Renders a subtitle top bar: a 56 dp row with its background taken from the dojo colours,
 * followed by a divider underneath. The row holds the navigation slot, a stacked title and
 * subtitle, and the action slot. The centre column has weight 1, so it takes all the width left
 * after the two icon slots, and both texts fill it with centred text.
 */
package com.ui.dojo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.m_2
import com.ui.dojo.theme.LocalDojoColors
import typography.toTitleStyle

class SubtitleTopBarContent(
    val modifier: Modifier,
    val titleGravity: TitleGravity,
    val navigationIcon: AppBarIcon?,
    val actionIcon: AppBarIcon?,
    val title: String,
    val subtitle: String
) {
    @Composable
    operator fun invoke() {
        Column(modifier = modifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(m_2.b(LocalDojoColors.current))
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With left gravity and no navigation icon, an 8 dp spacer takes the icon slot, so
                // the title sits clear of the row's 4 dp edge padding. In every other case,
                // including centre gravity with a null icon, the icon goes to ApplyThemeContent as
                // is.
                if (titleGravity == TitleGravity.LEFT && navigationIcon == null) {
                    DojoComponents.Spacer(horizontalSpace = 8.dp)
                } else {
                    DojoComponents.ApplyThemeContent(navigationIcon)
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalContentColor.current.copy(alpha = DojoComponents.getHighEmphasisAlpha()),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium.toTitleStyle(),
                    )
                    Text(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalContentColor.current.copy(alpha = DojoComponents.getHighEmphasisAlpha()),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The action slot always goes through ApplyThemeContent, null or not. It comes
                // after the weighted column, so it sits at the end.
                DojoComponents.ApplyThemeContent(actionIcon)
            }
            // The divider sits below the coloured row, inside the outer Column that carries the
            // caller's modifier.
            DojoComponents.Divider()
        }
    }

}
