/*
 * Previews DescriptionField with a sample label, placeholder and value, a limit of 100, and a
 * no-op change callback. Typing into the field therefore never changes the shown value.
 */
package tech.altalix.pay.uisdk.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview(showBackground = true)
@Composable
private fun DescriptionFieldPreview() {
    val value = "Value"
    val maxLimit = 100
    // The two padding calls add up to 16dp on each side and 8dp on top.
    val modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp)
    val panelTitle = AnnotatedString("Label")
    val placeholderText = "Test Placeholder"
    val onValueChange: (String) -> Unit = {}
    DescriptionField(
        value = value,
        maxLimit = maxLimit,
        modifier = modifier,
        panelTitle = panelTitle,
        placeholderText = placeholderText,
        onValueChange = onValueChange
    )
}
