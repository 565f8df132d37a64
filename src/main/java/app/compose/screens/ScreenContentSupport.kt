package app.compose.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.color.DojoColorPalette
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.theme.LocalDojoColors
import com.ui.dojo.theme.textPrimary

// Design-system calls of ScreenContent in their compiled argument order (composer, changed flags and
// default masks last); the flags only steer recomposition and are not read here.

/** The theme's primary text colour. */
@Composable
internal fun DojoComponents.primaryTextColor(composer: Composer, changed: Int): Color = LocalDojoColors.current.textPrimary

/** The theme's secondary text colour: the primary one at medium emphasis. */
@Composable
internal fun DojoComponents.secondaryTextColor(composer: Composer, changed: Int): Color =
    LocalDojoColors.current.textPrimary.copy(alpha = getMediumAlpha())

/** A vertical gap of [height] dp ([width] is unused by a vertical gap). */
@Composable
internal fun DojoComponents.VerticalSpace(width: Float, height: Float, composer: Composer, changed: Int, defaults: Int) {
    HeightSpacer(height)
}

/** The drawable [resId] tinted [tint]. */
@Composable
internal fun DojoComponents.Icon(
    resId: Int,
    modifier: Modifier,
    contentDescription: String?,
    tint: Color,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    Icon(painter = painterResource(resId), contentDescription = contentDescription, modifier = modifier, tint = tint)
}

/** A row with [label] at the start and [value] at the end; the other slots are left at their defaults. */
@Composable
internal fun DojoComponents.InfoRow(
    icon: Any?,
    value: String,
    valueColor: Long,
    label: String,
    labelColor: Long,
    a5: Any?,
    a6: Long,
    a7: Any?,
    a8: Any?,
    a9: Any?,
    a10: Any?,
    a11: Any?,
    a12: Any?,
    a13: Any?,
    a14: Int,
    a15: Int,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(text = value, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The palette's primary text colour at [alpha], for a dimmed icon. */
internal fun z0_2.d(composer: Composer, flag: Boolean, palette: DojoColorPalette, composer2: Composer, alpha: Float): Color =
    palette.textPrimary.copy(alpha = alpha)
