/*
 * Connects the view model to the checklist by passing in its click handler and padding the list at
 * the bottom.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnAgreeItemEntity

@Composable
internal fun PackageInstructionsScaffoldContent(
    title: String,
    viewModel: PackageInstructionsViewModel,
    items: State<List<ReturnAgreeItemEntity>>,
    bottomPadding: Dp,
) {
    Content(
        onAgreeItemClicked = viewModel::onAgreeItemClick,
        modifier = Modifier.padding(bottom = bottomPadding),
        title = title,
        items = items.value
    )
}
