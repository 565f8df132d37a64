package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * The return detail screen as the replacement and return flows call it: null in the view model's
 * place (the screen's own view model, as the default gives it), the back action and the toolbar
 * title under the names those callers use.
 */
@Composable
internal fun ReturnDetailScreen(
    @Suppress("UNUSED_PARAMETER") viewModel: Nothing?,
    onBackClicked: () -> Unit,
    onReturnDetailNextClicked: (ReturnDetailState) -> Unit,
    onReturnDetailItemClicked: (ReturnDetail) -> Unit,
    commonBase: CommonBase?,
    screenTitle: String,
) = ReturnDetailScreen(
    onBackClick = onBackClicked,
    onReturnDetailNextClicked = onReturnDetailNextClicked,
    onReturnDetailItemClicked = onReturnDetailItemClicked,
    commonBase = commonBase,
    toolbarTitle = screenTitle,
)
