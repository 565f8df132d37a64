package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderstab

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.n_2
import androidx.compose.foundation.lazy.u as lazyListItems
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.functions.ComposableCalls

/*
 * The LazyListScope calls of OrderTabLazyListBuilder in the compiled form it makes them: the row
 * and header contents are compose lambdas over (LazyItemScope[, index], Composer, changed).
 */

/**
 * A compose lambda instance under [key] over [block], as the builder wraps each kind's row content; the row contents are
 * classes that implement a composable function type, called in their compiled form.
 */
internal fun composableItemContent(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, ComposableCalls.twoValues(block))

/** LazyListScope.items: [count] rows keyed by [key] (null: by position), typed by [contentType]; the shared lazy list's. */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.u(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: Any) =
    lazyListItems(count, key as ((Int) -> Any)?, contentType, itemContent)

/** LazyListScope.item: one [content] item of [scope], keyed by [key]; mask 3: key and type left to defaults. */
@Suppress("UNUSED_PARAMETER")
internal fun addItem(scope: LazyListScope, key: Any?, content: Any, mask: Int) = n_2.c(scope, key, content, 0)
