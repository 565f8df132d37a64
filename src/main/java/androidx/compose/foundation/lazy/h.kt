package androidx.compose.foundation.lazy

import app.functions.ComposableCalls
import androidx.compose.runtime.currentComposer

/** The lazy list scope's interval content under the name its callers cast to. */
typealias h = LazyListScope

/** items(count, key, contentType, itemContent): count entries, each drawn by itemContent with its index. */
fun LazyListScope.u(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    // itemContent is a compose lambda instance or a class that implements the composable function type: either is called
    // in its compiled form (a cast to the function type fails for both).
    items(count, key, contentType) { index -> ComposableCalls.call(itemContent, currentComposer, 0, this, index) }
}
