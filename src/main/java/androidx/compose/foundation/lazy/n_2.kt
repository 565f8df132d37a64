package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** LazyListScope's item under the name its callers use, in its compiled default form: c = item$default. */
object n_2 {

    /** item(key, contentType, content); mask & 1 leaves the key out, mask & 2 the content type. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        if (content is ComposableLambda) {
            // Called as the compose lambda it is (a cast to the function type checks only its first arity, 2).
            scope.item(if (mask and 1 != 0) null else key, null) { content.invoke(this, currentComposer, 0) }
        } else {
            scope.item(if (mask and 1 != 0) null else key, null, content as @Composable LazyItemScope.() -> Unit)
        }
    }
}
