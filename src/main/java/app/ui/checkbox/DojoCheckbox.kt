package app.ui.checkbox

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable

/** The design system's checkbox: ticked when [checked]; a tap hands the proposed value to [onCheckedChange]. */
@Composable
fun DojoCheckbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Checkbox(checked = checked, onCheckedChange = onCheckedChange)
}
