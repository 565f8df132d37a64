package com.ui.dojo.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.theme.LocalDojoColors
import kotlin.collections.o_2
import uk.co.lorrolio.telriro.R

object DojoComponents {

    @Composable
    fun Banner(
        title: String,
        modifier: Modifier,
        iconColor: Color,
        contentColor: Color,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = e5_2.a(R.drawable.signal_wifi_off_24px),
                contentDescription = "banner icon",
                tint = iconColor,
                modifier =
                    Modifier.padding(
                        top = 14.dp,
                        end = 14.dp,
                        bottom = 14.dp,
                    ),
            )
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium,
                color = contentColor,
            )
        }
    }

    @Composable
    fun Modifier.previewPlaceholder(active: Boolean = true): Modifier {
        return composed {
            // When inactive, no drawing step is added and the modifier adds nothing.
            if (active) {
                drawWithContent {
                    // The overlay is drawn before the content, so the 20% black rectangle sits
                    // behind the content rather than over it.
                    drawRect(Color(0xFF000000).copy(alpha = 0.2f))
                    drawContent()
                }
            } else {
                this
            }
        }
    }

    @Composable
    fun CalloutBox(
        text: String,
        icon: CalloutIcon,
        modifier: Modifier = Modifier,
        title: String? = null,
        actionLabel: String? = null,
        onAction: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        tint: CalloutTint = CalloutTint.SecondarySurface,
    ) {
        // This when is exhaustive over CalloutTint, so a new tint needs its own branch here.
        val backgroundColor =
            when (tint) {
                CalloutTint.SecondarySurface -> m_2.m(LocalDojoColors.current)
                CalloutTint.Success -> m_2.o(LocalDojoColors.current)
                CalloutTint.Error -> m_2.c(LocalDojoColors.current)
                CalloutTint.Honey -> m_2.e(LocalDojoColors.current)
            }
        val iconRes =
            when (icon) {
                CalloutIcon.Info -> R.drawable.ic_info_outline_20dp
                CalloutIcon.Check -> R.drawable.ic_check_outline20dp
                CalloutIcon.Error -> R.drawable.ic_error_outline_20dp
            }
        // 0.6 alpha fades the icon against the secondary surface.
        val iconTint =
            m_2.f(d4_2.a()).copy(
                alpha = 0.6f,
            )
        Row(
            verticalAlignment = Alignment.Top,
            modifier =
                modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = backgroundColor,
                        shape = MaterialTheme.shapes.large,
                    ),
        ) {
            // On the secondary surface the icon takes the faded tint, otherwise the border colour
            val secondarySurfaceColor = m_2.m(d4_2.a())
            // Colours are compared by value, so any tint that resolves to the same colour as the
            // secondary surface also gets the faded icon tint.
            val contentTint = if (backgroundColor == secondarySurfaceColor) iconTint else backgroundColor
            Icon(
                painter = e5_2.a(iconRes),
                contentDescription = null,
                tint = contentTint,
                modifier = Modifier.padding(start = 16.dp, top = 18.dp),
            )
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(start = 14.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            ) {
                Text(
                    text = text,
                    style = d4_2.b().bodySmall,
                    color = LocalContentColor.current.copy(alpha = getHighEmphasisAlpha()),
                )
                // The button appears only when a label is given, whether or not onAction is set.
                if (actionLabel != null) {
                    Spacer(height = 8f)
                    val hintModifier = Modifier.testTag("callout_button")
                    TextButton(
                        title = actionLabel,
                        modifier = hintModifier,
                        onClick = onAction ?: remember { {} },
                    )
                }
            }
        }
    }

    @Composable
    fun InfoSection(
        bottomSpacing: Float,
        bulletPoint: InfoBulletPoint,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            o_2.f(bulletPoint.title)
            HeightSpacer(4f)
            val description = bulletPoint.description
            // Without a description, the 4-unit spacer still follows the title.
            if (description != null) {
                o_2.a(description)
            }
        }
        // This spacer sits outside the Column, so the bottom spacing is added in the caller's
        // layout after the section.
        HeightSpacer(bottomSpacing)
    }
}
