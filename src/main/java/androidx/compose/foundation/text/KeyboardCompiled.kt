package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

// KeyboardActions and KeyboardOptions as compiled callers make them: the value classes as their
// Int values, and bit i of `defaults` set means the i-th argument takes its default.

/** [KeyboardActions] whose six actions (done, go, next, previous, search, send) get the action scope. */
fun x_2(
    onDone: (Any?) -> Any?, onGo: (Any?) -> Any?, onNext: (Any?) -> Any?,
    onPrevious: (Any?) -> Any?, onSearch: (Any?) -> Any?, onSend: (Any?) -> Any?,
): KeyboardActions = KeyboardActions(
    onDone = { onDone(this) },
    onGo = { onGo(this) },
    onNext = { onNext(this) },
    onPrevious = { onPrevious(this) },
    onSearch = { onSearch(this) },
    onSend = { onSend(this) },
)

/** [KeyboardOptions] of a capitalization, auto-correct, keyboard type and IME action. */
fun y_2(capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(
        capitalization = if (defaults and 1 != 0) KeyboardCapitalization.Unspecified else
            capitalizations.firstOrNull { it.hashCode() == capitalization } ?: KeyboardCapitalization.Unspecified,
        autoCorrectEnabled = if (defaults and 2 != 0) null else autoCorrectEnabled,
        keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else
            keyboardTypes.firstOrNull { it.hashCode() == keyboardType } ?: KeyboardType.Unspecified,
        imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else
            imeActions.firstOrNull { it.hashCode() == imeAction } ?: ImeAction.Unspecified,
    )

// A value class hashes as its Int value.
private val capitalizations = listOf(
    KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words,
    KeyboardCapitalization.Sentences,
)
private val keyboardTypes = listOf(
    KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
    KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)
private val imeActions = listOf(
    ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
    ImeAction.Next, ImeAction.Done,
)
