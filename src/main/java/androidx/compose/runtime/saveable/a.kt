package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** rememberSaveable in the form compiled callers use. */
object a {

    /**
     * rememberSaveable(*[inputs], [saver], [key], [init]); bits 1 and 2 of [defaults] take the
     * automatic saver and the composition's key.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(
        inputs: Array<Any?>, saver: Saver<Any?, out Any>?, key: String?, init: () -> Any?, composer: Composer,
        changed: Int, defaults: Int,
    ): Any? {
        val content: @Composable () -> Any? = {
            rememberSaveable<Any>(
                *inputs,
                saver = (if (defaults and 2 != 0 || saver == null) autoSaver<Any>() else saver) as Saver<Any, out Any>,
                key = if (defaults and 4 != 0) null else key,
                init = init as () -> Any,
            )
        }
        return (content as (Composer, Int) -> Any?).invoke(composer, 0)
    }
}
