package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderstab

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/*
 * The LazyListScope calls of OrderTabLazyListBuilder in the compiled form it makes them: the row
 * and header contents are compose lambdas over (LazyItemScope[, index], Composer, changed).
 */

/** A compose lambda instance under [key] over [block], as the builder wraps each kind's row content. */
internal fun composableItemContent(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

/** LazyListScope.items: [count] rows keyed by [key] (null: by position), typed by [contentType]. */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.u(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key as ((Int) -> Any)?, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)

/** LazyListScope.item: one [content] item of [scope], keyed by [key]; mask 3: key and type left to defaults. */
@Suppress("UNUSED_PARAMETER")
internal fun addItem(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
    scope.item(key, null, content as @Composable LazyItemScope.() -> Unit)
