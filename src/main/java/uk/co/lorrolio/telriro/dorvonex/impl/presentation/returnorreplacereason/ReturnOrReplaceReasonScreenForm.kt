package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import uk.co.lorrolio.telriro.core.common.CommonBase

/** [ReturnOrReplaceReasonScreen] in the form the hand-expanded content calls it by (composer, changed flags). */
fun ReturnOrReplaceReasonScreen(
    viewModel: ReturnOrReplaceReasonViewModel,
    commonBase: CommonBase?,
    composer: Composer,
    changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    (screen as (ReturnOrReplaceReasonViewModel, CommonBase?, Composer, Int) -> Unit).invoke(viewModel, commonBase, composer, 0)
}

private val screen: @Composable (ReturnOrReplaceReasonViewModel, CommonBase?) -> Unit =
    { viewModel, commonBase -> ReturnOrReplaceReasonScreen(viewModel, commonBase) }
