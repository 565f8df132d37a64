package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** The lazy list scope's interval content under the name its callers cast to. */
typealias h = LazyListScope

/** items(count, key, contentType, itemContent): count entries, each drawn by itemContent with its index. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.u(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    if (itemContent is ComposableLambda) {
        // A compose lambda instance is each of Function2..Function21; Kotlin's cast to a function type checks only
        // the first arity it implements, so it is called as the compose lambda it is.
        items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
    } else {
        items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
    }
}
