/*
 * Builds the compose UI for the no payment options screen through the fragment's RenderContent
 * hook, which creates two NoPaymentOptionsAction objects bound to this fragment and hands both to
 * A_2.a.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.nopaymentoptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cardorder.ui.NoPaymentOptionsAction
import dagger.hilt.android.AndroidEntryPoint
import kotlin.collections.A_2

@AndroidEntryPoint
internal class NoPaymentOptionsFragment : Hilt_NoPaymentOptionsFragment() {

    /**
     * This is the "entrypoint" of the compose UI for the no payment options screen.
     */
    @Composable
    override fun RenderContent() {
        // Keying remember on the fragment keeps each action the same object across recompositions;
        // the two actions differ only in the integer passed, 0 or 1.
        val onBackClick = remember(this) {
            NoPaymentOptionsAction(this, 0)
        }
        val onScaffoldAction1 = remember(this) {
            NoPaymentOptionsAction(
                this,
                1
            )
        }
        A_2.a(
            onBackClick,
            onScaffoldAction1
        )
    }
}
