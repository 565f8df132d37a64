package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** The focus state a focus handler gets. */
typealias v = FocusState

/** The focus manager of the composition (LocalFocusManager). */
typealias g = FocusManager

/** Focus modifiers in the form compiled callers use. */
object a {

    /** Modifier.onFocusChanged: [onFocusChanged] gets each change of the focus state. */
    @JvmStatic
    fun v(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
}
