/*
 * Stacks an optional label above a text input inside a Column that takes the caller's modifier. A
 * non-null label goes to o_2.i in regular style, followed by a 4f spacer. Every input argument
 * then goes to i_2.a, and an 8f spacer always closes the column.
 */
package app.inputfield

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle as g
import com.google.android.gms.internal.mlkit_vision_common.i_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.text.DojoTextStyle
import kotlin.collections.o_2

@Composable
fun InputField(
    modifier: Modifier,
    label: String?,
    value: String,
    placeholder: String,
    textStyle: g,
    enabled: Boolean,
    singleLine: Boolean,
    minLines: Int,
    maxLines: Int,
    onChanged: (String) -> Unit,
    imeAction: Int
) {
    Column(
        modifier = modifier
    ) {
        // A null label drops both the label and its 4f spacer, so nothing sits above the input.
        if (label != null) {
            o_2.i(
                text = label,
                style = DojoTextStyle.REGULAR
            )
            DojoComponents.HeightSpacer(4f)
        }
        // Each new value from onValueChange is forwarded unchanged to onChanged.
        i_2.a(
            value = value,
            onValueChange = {
                onChanged(it)
            },
            textStyle = textStyle,
            placeholder = placeholder,
            enabled = enabled,
            singleLine = singleLine,
            minLines = minLines,
            maxLines = maxLines,
            imeAction = imeAction
        )
        DojoComponents.HeightSpacer(8f)
    }
}
