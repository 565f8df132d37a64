package app.compose.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * One item of a lazy list as Kotlin classes implement it: drawn in the item's scope.
 * Not an extension type, since extension function types can't be supertypes.
 */
typealias ComposableLazyItem = @Composable (LazyItemScope) -> Unit
