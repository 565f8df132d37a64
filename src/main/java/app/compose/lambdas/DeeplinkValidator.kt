package app.compose.lambdas

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * A stepper item's leading content in its compiled form (composer, change flags), as StepperItem
 * wraps it; kind 0 (the only one used) draws the item's icon in its own colours, as
 * ComposeContentLambda's kind 0 does.
 */
internal class DeeplinkValidator(private val item: StepperItem, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeCompiledValue(composer) {
            Icon(painter = painterResource(item.iconRes), contentDescription = null, tint = Color.Unspecified)
        }
    }
}
