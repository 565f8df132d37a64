package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.color.DojoColorPalette
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.theme.DojoTheme

// The design system's pieces under the names the package instructions screen uses them by.

/** The secondary background of the palette (its surface colour). */
internal val DojoColorPalette.backgroundSecondary: Color
    get() = surface

/** The theme's typography (Material's). */
internal val DojoTheme.typography: Typography
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.typography

/** A spacer [height] dp high or [width] dp wide. */
@Composable
internal fun DojoComponents.Spacer(height: Int = 0, width: Int = 0) =
    Spacer(horizontalSpace = width.dp, verticalSpace = height.dp)

/** The high-emphasis text colour of the current content colour. */
@Composable
internal fun DojoComponents.textColor(): Color = com.ui.dojo.components.textColor()

/**
 * The screen scaffold: [topBar], [bottomButton], [error] shown as a message, a loading state while
 * [isLoading], back -> [onBackPressed]; [content] is laid out inside the scaffold's padding.
 */
@Composable
internal fun DojoScaffold(
    topBar: ComponentCallback?,
    bottomButton: BottomButton?,
    error: Throwable?,
    isLoading: Boolean,
    onBackPressed: () -> Unit,
    content: @Composable () -> Unit,
) {
    x6_2.a(
        topBar = topBar,
        isLoading = isLoading,
        bottomButton = bottomButton,
        error = error,
        onBack = onBackPressed,
    ) { padding: PaddingValues ->
        Box(modifier = Modifier.padding(padding)) { content() }
    }
}
