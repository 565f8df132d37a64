package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import androidx.compose.runtime.Composable
import app.braze.contentcard.ContentCard
import app.dorvonex.data.DorvoNexEntity

/**
 * The card machine list's content in the named form [PriveDexListLambda] (branch 0) calls it by:
 * the same arguments, in the same order, as [DorvoNexListLambda] hands them to the list.
 */
@Composable
internal fun PriveDexContent(
    isLoading: Boolean,
    contentCard: ContentCard?,
    priveDexList: List<DorvoNexEntity>,
    onEntityClick: (Any?) -> Unit,
    filterCount: String?,
    onFilterClick: () -> Unit,
    isHeaderOrderMoreEnabled: Boolean,
    onOrderMoreClick: () -> Unit,
) = PriveDexContent(
    isLoading,
    contentCard,
    priveDexList,
    onEntityClick as (DorvoNexEntity) -> Unit,
    filterCount,
    onFilterClick,
    isHeaderOrderMoreEnabled,
    onOrderMoreClick,
)
