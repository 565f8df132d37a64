/*
 * Previews CheckBoxItem with a save-card label and a checked-change callback that ignores the new
 * value.
 */
package tech.altalix.pay.uisdk.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun CheckBoxItemPreview() {
    val onCheckedChange: (Boolean) -> Unit = {}
    val text = "Save card for future use"
    CheckBoxItem(
        text = text,
        onCheckedChange = onCheckedChange
    )
}
