package uk.co.lorrolio.telriro.explainer.impl.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The fixed gaps of the explainer list (ExplainerComposableSingletons): FIRST above the image,
 * SECOND after each explainer item's bullet points.
 */
enum class SpacerItem(
    private val body: @Composable LazyItemScope.() -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    FIRST({ Spacer(Modifier.height(24.dp)) }),
    SECOND({ Spacer(Modifier.height(16.dp)) });

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed).let { }
}
