package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/*
 * The team member list's rows under the names OrderTabLazyListBuilder (kind 5, as the teams list
 * screen builds it) gives them.
 */

/** Every row's content type is null. */
internal typealias TeamMemberListNullContentType = NullItemKey

/** The content type of the row at an index: [contentType] of its item. */
internal class TeamMemberListItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}

/** The row at an index: [TeamMemberItemContent] over the builder's items and click callback. */
internal class TeamMemberListItemContentLambda(items: List<Any?>, onItemClicked: (Any?) -> Any?) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = TeamMemberItemContent(items as List<Any>) { onItemClicked(it) }

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = content(scope, index)
}
