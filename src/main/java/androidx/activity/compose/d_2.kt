package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** BackHandler in the form compiled callers use. */
object d_2 {

    /** BackHandler([enabled], [onBack]); bit 0 of [defaults]: enabled. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { BackHandler(enabled = defaults and 1 != 0 || enabled, onBack = onBack) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
