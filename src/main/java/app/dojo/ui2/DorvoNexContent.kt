package app.dojo.ui2

import app.callbacks.UiDorvoNexItem

import com.ui.dojo.components.DojoComponents
import com.ui.dojo.theme.LocalDojoColors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_common.m_2

/**
 * Composable content showing the icon of a card machine item.
 */
class DorvoNexContent(
    private val model: UiDorvoNexItem,
) {
    /**
     * The item's icon at 64dp.
     */
    val icon: @Composable () -> Unit = {
        DojoComponents.ResourceIcon(
            model.icon,
            Modifier.size(64.dp),
            tint = Color.Unspecified,
        )
    }

    /**
     * The item's icon on a surface with rounded corners.
     */
    val iconOnSurface: @Composable () -> Unit = {
        Surface(shape = RoundedCornerShape(8.dp)) {
            // Same icon call as in icon, with the same size and tint. Only the rounded 8dp surface
            // differs, so a change to size or tint must be repeated in all three lambdas.
            DojoComponents.ResourceIcon(
                model.icon,
                Modifier.size(64.dp),
                tint = Color.Unspecified,
            )
        }
    }

    /**
     * The item's icon in a box filled with a colour from the theme.
     */
    val iconOnBackground: @Composable () -> Unit = {
        Box(
            modifier = Modifier.background(m_2.p(LocalDojoColors.current), RectangleShape)
        ) {
            // The Box has no size of its own, so it wraps the 64dp icon and the theme colour fills
            // only that area. The colour is read from LocalDojoColors during composition, so it
            // follows the current theme.
            DojoComponents.ResourceIcon(
                model.icon,
                Modifier.size(64.dp),
                tint = Color.Unspecified,
            )
        }
    }
}
