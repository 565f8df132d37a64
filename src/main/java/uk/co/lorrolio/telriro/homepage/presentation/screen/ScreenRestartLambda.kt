package uk.co.lorrolio.telriro.homepage.presentation.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.AccountHolderNameInput

/**
 * Recomposes a composable of three arguments with the arguments and changed flags it was first
 * called with; [kind] says which (17: the direct debit step's account holder name field).
 */
class ScreenRestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            17 -> AccountHolderNameInput(
                first as FocusManager, second as String, third as (String) -> Unit, composer,
                androidx.compose.runtime.c_2.X(changed or 1),
            )
            else -> throw IllegalArgumentException("No composable of kind $kind")
        }
    }
}
