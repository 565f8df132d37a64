package steps

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * One step of the next-steps stepper: its [label] (the step's number in a circle), [title],
 * [description] and the [color] of the line joining it to the next step.
 */
class DocuSignStep(
    val label: @Composable () -> Unit,
    val title: String,
    val description: String,
    val color: Color,
)
