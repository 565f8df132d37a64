package shared

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitAnswer

/**
 * One-argument callbacks of the direct debit step that capture three values; [kind] says which:
 * 12 the confirmation tick box, 13 the account holder name's focus handling, 14 the name's edits.
 */
class CapturingLambda private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : (Any?) -> Any? {

    /** Kinds 13 and 14: the name, then the two states or callback and state they work on. */
    constructor(name: Any?, kind: Int, second: Any?, third: Any?) : this(name, second, third, kind, Unit)

    /** Kind 12: the focus manager, the answer state and its change callback. */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(first, second, third, kind, Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            12 -> {
                // Ticking the box ends any field editing, then the answer carries the tick.
                (first as FocusManager).clearFocus()
                val answer = second as MutableState<DirectDebitAnswer>
                answer.value = answer.value.copy(isConfirmationChecked = p0 as Boolean)
                (third as (DirectDebitAnswer) -> Unit).invoke(answer.value)
            }
            13 -> {
                // As the other fields: the first focus only marks the field touched; after that a
                // name that is blank or longer than 35 characters shows the error.
                val focusState = p0 as FocusState
                val touched = second as MutableState<Boolean>
                val isError = third as MutableState<Boolean>
                val name = first as String
                if (focusState.isFocused && !touched.value) {
                    touched.value = true
                } else if (touched.value) {
                    isError.value = !isValidName(name)
                } else {
                    isError.value = false
                }
            }
            14 -> {
                // An edit that makes the name valid clears the error; the new name is passed on.
                val newName = p0 as String
                val isError = third as MutableState<Boolean>
                if (isValidName(newName)) isError.value = false
                (second as (String) -> Unit).invoke(newName)
            }
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
        return Unit
    }

    private fun isValidName(name: String) = name.isNotBlank() && name.length <= 35
}
