package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The base of a stepper row as StepperItem fills it in (R8 left it this name): the row's title and
 * optional subtitle, the colours of its connecting line and of its text, and its leading content.
 */
abstract class AddMoneyViewModel {
    abstract val title: String
    abstract val subtitle: String?
    abstract val lineColor: Color
    abstract val textColor: Color?
    abstract val content: @Composable () -> Unit
}
