/*
 * Writes its argument into a shared MutableState, with kind choosing the cast. Layout coordinates
 * are reduced to their size, and text layout results, strings and step answers are stored as they
 * are. Kind 5 instead compares the argument with the current state value and returns that Boolean
 * without writing.
 */
package app.compose.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult as I_2
import androidx.compose.ui.unit.toSize
import com.ui.dojo.components.forms.StepAnswerType
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker.DateRange2 as DatePickerOption

class StateSetter(val target: MutableState<Any?>, val kind: Int) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        when (kind) {
            1,
            7 -> {
                // Only the coordinates' size, converted to a Size, is kept in state.
                target.value = (obj as LayoutCoordinates).size.toSize()
                return Unit
            }
            0 -> {
                target.value = obj as I_2
                return Unit
            }
            2,
            3,
            4,
            6,
            8 -> {
                target.value = obj as String
                return Unit
            }
            5 -> {
                // Both sides are cast, so a state that is null or holds another type throws
                // instead of returning false.
                return obj as DatePickerOption == target.value as DatePickerOption
            }
            else -> {
                // Any kind outside 0 to 8 stores the argument as a StepAnswerType.
                target.value = obj as StepAnswerType
                return Unit
            }
        }
    }
}
