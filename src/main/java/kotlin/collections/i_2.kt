package kotlin.collections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ui.dojo.components.text.DojoTextStyle

/** Large body text ([o_2.i]) under its short top-level name. */
@Composable
fun i(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: DojoTextStyle = DojoTextStyle.MEDIUM,
) = o_2.i(text, modifier, color, style)
