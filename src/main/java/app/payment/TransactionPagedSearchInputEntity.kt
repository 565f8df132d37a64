/*
 * Pairs the search filters with before and after cursors and a page size for one page.
 */
package app.payment

data class TransactionPagedSearchInputEntity(
    val filters: TransactionSearchInputEntity,
    val beforeCursor: String?,
    val afterCursor: String?,
    val pageSize: Int
)
