/*
 * Renders the collection screen from the view model's state LiveData inside a BaseScaffold. Amount
 * edits go to onAmountChanged, and the bottom-aligned action goes to onContinueClicked.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment as b_2
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.k7_2
import uk.co.lorrolio.telriro.core.ui.BaseScaffold

@Composable
internal fun PreAuthCollectionScreen(
    viewModel: PreAuthCollectionViewModel,
    onBackClicked: () -> Unit
) {
    // Seeded with getState() so the first composition has a non-null state; each later
    // stateLiveData update recomposes the screen.
    val state = viewModel.state.observeAsState(viewModel.getState()).value

    BaseScaffold(onBackClicked = onBackClicked) { _ ->
        k7_2.c(state, viewModel::onAmountChanged)

        k7_2.b(
            viewModel::onContinueClicked,
            Modifier
                .align(b_2.BottomCenter)
                .padding(bottom = 30.dp)
        )
    }
}
