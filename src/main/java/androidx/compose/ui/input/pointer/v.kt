package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

/** Compose's pointerInput under the name the hand-expanded layouts use. */
object v {

    /** [modifier].pointerInput([key], [block]); [block] is a compiled suspend PointerInputScope block. */
    @JvmStatic
    fun b(modifier: Modifier, key: Any?, block: Function2<*, *, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        return modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)
    }
}
