package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex

import org.junit.Assert.assertFalse
import org.junit.Test

/** The can't-find-contact step's location request. */
class ElneMexViewModelTest {
    /** A failed request ends the loading, so the screen shows the error instead of its spinner. */
    @Test
    fun aFailedRequestEndsTheLoading() {
        val viewModel = ElneMexViewModel(null, null)
        ElneMexViewModel.onError(viewModel, IllegalStateException("offline"))
        assertFalse(viewModel.stateFlow.value.isLoading)
    }
}
