package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

/**
 * Compose's effects under the name their compiled-form callers use, each taking the composer:
 * [d] is LaunchedEffect(key) running [block] (a compiled suspend lambda), [g] is SideEffect.
 */
object J_2 {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(block: Function2<*, *, *>, composer: Composer, key: Any?) {
        val effect = block as suspend CoroutineScope.() -> Unit
        val content: @Composable () -> Unit = { LaunchedEffect(key, effect) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(effect: () -> Unit, composer: Composer) {
        val content: @Composable () -> Unit = { SideEffect(effect) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
