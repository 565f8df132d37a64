package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents

/** Empty space [height] tall and [width] wide. */
@Composable
internal fun Spacer(height: Dp = 0.dp, width: Dp = 0.dp) =
    DojoComponents.Spacer(horizontalSpace = width, verticalSpace = height)

/** A text emphasis (an alpha) applied to [background], the content colour it is drawn in. */
internal fun Float.compositeOver(background: Color): Color = background.copy(alpha = this)
