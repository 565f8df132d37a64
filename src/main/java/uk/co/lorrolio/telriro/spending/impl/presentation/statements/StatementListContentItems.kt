@file:Suppress("ObjectPropertyName", "FunctionName")

package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.payment.model.StatementPeriod
import app.statement.StatementMonthEntity

/*
 * The statement list's lazy items (its items(...) call) under the names R8 gave their pieces, as
 * the merged lambda class that adds them reads them: the default per-item content type, the
 * content type at an index, and the item content (StatementListItemContent).
 */

/** The default content type of a statement row: none. */
val `StatementListScreenKt$StatementListContent$lambda$9$lambda$8$$inlined$items$default$1`: (Any?) -> Any? =
    StatementListNoKey<Any?>()

/** The content type of the row at an index: [contentType] of the item of [items] there. */
fun `StatementListScreenKt$StatementListContent$lambda$9$lambda$8$$inlined$items$default$3`(
    contentType: (Any?) -> Any?,
    items: List<*>,
): (Int) -> Any? = { index -> contentType(items[index]) }

/**
 * The row at an index of [items] (StatementPeriods), with the callbacks for a period other than the
 * monthly ones, a month and a year: [StatementListItemContent].
 */
@Suppress("UNCHECKED_CAST")
fun `StatementListScreenKt$StatementListContent$lambda$9$lambda$8$$inlined$items$default$4`(
    items: List<*>,
    onOptionClicked: Function1<*, *>,
    onMonthClicked: Function1<*, *>,
    onYearClicked: Function1<*, *>,
): @Composable (LazyItemScope, Int) -> Unit = StatementListItemContent(
    items as List<StatementPeriod>,
    onOptionClicked as (StatementPeriod) -> Unit,
    onMonthClicked as (StatementMonthEntity) -> Unit,
    onYearClicked as (String) -> Unit,
)
