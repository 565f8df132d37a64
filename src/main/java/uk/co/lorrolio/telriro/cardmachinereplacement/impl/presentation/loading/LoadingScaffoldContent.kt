package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ui.dojo.components.DojoComponents.LoadingIndicator

/**
 * The replacement loading screen's scaffold content in its compiled form (as
 * [ReplacementLoadingScreen] draws it): the loading indicator; the padding and changed flags are
 * unused.
 */
object LoadingScaffoldContent : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(padding, composer, 0)
    }

    /** The content as a composable lambda, so that the plain form can invoke it with a composer. */
    private val body: @Composable (PaddingValues) -> Unit = { _ -> LoadingIndicator() }
}
