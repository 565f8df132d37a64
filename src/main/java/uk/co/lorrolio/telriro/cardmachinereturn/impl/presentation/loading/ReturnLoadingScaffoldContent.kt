package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ui.dojo.components.DojoComponents.LoadingIndicator

/**
 * The return loading screen's scaffold content in its compiled form (as the return loading screen
 * draws it): the loading indicator; the padding and changed flags are unused.
 */
class ReturnLoadingScaffoldContent private constructor() : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(padding, composer, 0)
    }

    companion object {
        /** Holds no state, so one shared instance serves every use. */
        @JvmField
        val instance = ReturnLoadingScaffoldContent()

        /** The content as a composable lambda, so that the plain form can invoke it with a composer. */
        private val body: @Composable (PaddingValues) -> Unit = { _ -> LoadingIndicator() }
    }
}
