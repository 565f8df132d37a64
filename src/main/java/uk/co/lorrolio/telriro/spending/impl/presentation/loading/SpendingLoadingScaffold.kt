package uk.co.lorrolio.telriro.spending.impl.presentation.loading

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ui.dojo.components.DojoComponents

/**
 * The spending loading screen's scaffold content in its compiled form (the padding, the composer
 * and its flags): the loading indicator, as [SpendingLoadingScreen] passes it to the scaffold.
 */
object SpendingLoadingScaffold : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (indicator as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val indicator: @Composable () -> Unit = { DojoComponents.LoadingIndicator() }
}
