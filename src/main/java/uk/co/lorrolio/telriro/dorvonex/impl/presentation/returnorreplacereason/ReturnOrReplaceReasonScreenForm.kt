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
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function
    // type would check its arity (2) and fail, so it is invoked as what it is.
    (screen as androidx.compose.runtime.internal.ComposableLambda).invoke(viewModel, commonBase, composer, 0)
}

private val screen: @Composable (ReturnOrReplaceReasonViewModel, CommonBase?) -> Unit =
    { viewModel, commonBase -> ReturnOrReplaceReasonScreen(viewModel, commonBase) }
