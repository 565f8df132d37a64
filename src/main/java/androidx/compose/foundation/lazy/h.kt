package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable

/** The lazy list scope's interval content under the name its callers cast to. */
typealias h = LazyListScope

/** items(count, key, contentType, itemContent): count entries, each drawn by itemContent with its index. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.u(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
}
