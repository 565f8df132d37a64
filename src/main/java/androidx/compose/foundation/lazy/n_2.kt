package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.functions.ComposableCalls

/** LazyListScope's item under the name its callers use, in its compiled default form: c = item$default. */
object n_2 {

    /** item(key, contentType, content); mask & 1 leaves the key out, mask & 2 the content type. */
    @JvmStatic
    fun c(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        // Called in its compiled form, as a compose lambda instance or a class implementing the function type.
        scope.item(if (mask and 1 != 0) null else key, null) { ComposableCalls.call(content, currentComposer, 0, this) }
    }
}
