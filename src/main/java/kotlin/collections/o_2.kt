package kotlin.collections

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** The app's text composables: f = a title, a = body text. */
object o_2 {
    @Composable
    @JvmStatic
    fun f(text: String, modifier: Modifier = Modifier) {
        Text(text = text, modifier = modifier, style = MaterialTheme.typography.titleMedium)
    }

    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        textAlign: TextAlign? = null,
        style: TextStyle? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow? = null,
    ) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            style = style ?: MaterialTheme.typography.bodyMedium,
            maxLines = maxLines,
            minLines = minLines,
            overflow = overflow ?: TextOverflow.Clip,
        )
    }
}
