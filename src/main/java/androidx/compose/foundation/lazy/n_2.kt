package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable

/** LazyListScope's item under the name its callers use, in its compiled default form: c = item$default. */
object n_2 {

    /** item(key, contentType, content); mask & 1 leaves the key out, mask & 2 the content type. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        scope.item(if (mask and 1 != 0) null else key, null, content as @Composable LazyItemScope.() -> Unit)
    }
}
