package app.compose.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Scaffold content as Kotlin classes implement it: drawn in the scope, given the inner padding.
 * Not an extension type, since extension function types can't be supertypes.
 */
typealias ComposableScaffoldContent = @Composable (ColumnScope, Dp) -> Unit

/** One page of a pager, given its index. */
typealias ComposablePageContent = @Composable (PagerScope, Int) -> Unit
