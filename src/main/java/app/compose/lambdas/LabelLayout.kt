/*
 * Measures text in two subcomposition passes. A hidden measuring slot is built with the label
 * state, and a visible slot is then built from the value that state holds. The measuring slot is
 * measured with default, unbounded constraints and is never placed. If the state is still null
 * after that pass, the layout reports zero size and composes nothing visible.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.I_2
import androidx.compose.ui.text.M_2
import androidx.compose.ui.text.font.l_2
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.text.font.v
import androidx.compose.ui.text.style.h
import androidx.compose.ui.text.style.i_2
import androidx.compose.ui.unit.Constraints

/**
 * Subcomposes a measuring pass first; the visible content is laid out only once
 * [labelValue] holds a result.
 */
class LabelLayout(
    val labelValue: MutableState<I_2?>,
    val textLine: String,
    val maxLines: Long,
    val lineSpacing: Long,
    val fontSize: r_2?,
    val minFontSize: v?,
    val textBackground: l_2?,
    val textForeground: Long,
    val fontFamily: i_2?,
    val textAlign: h?,
    val textOverflow: Long,
    val softWrap: Boolean,
    val alignment: M_2?,
    val modifier: String,
    val menuModifier: Function1<*, *>?,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val measureContent = MeasureTextContent(textLine, maxLines, lineSpacing, fontSize, minFontSize, textBackground, textForeground, fontFamily, textAlign, textOverflow, softWrap, labelValue, alignment)
        // The placeable from this measurement is discarded; only labelValue is read afterwards to
        // decide whether to go on.
        scope.subcompose("measure", composableLambdaInstance(-175129856, true, measureContent) as @Composable () -> Unit).first().measure(Constraints())
        val value = labelValue.value
        // While no value is available a 0 by 0 layout is returned, so the visible slot is not
        // composed in this pass.
        if (value == null) {
            return scope.layout(0, 0) {}
        }
        val visibleContent = VisibleTextContent(constraints, modifier, value, maxLines, lineSpacing, fontSize, minFontSize, textBackground, textForeground, fontFamily, textAlign, textOverflow, softWrap, menuModifier, alignment, textLine)
        // The visible slot is measured with the incoming constraints and placed at the origin, so
        // the whole layout takes exactly its width and height.
        val placeable = scope.subcompose("visible", composableLambdaInstance(1651029276, true, visibleContent) as @Composable () -> Unit)[0].measure(constraints)
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
