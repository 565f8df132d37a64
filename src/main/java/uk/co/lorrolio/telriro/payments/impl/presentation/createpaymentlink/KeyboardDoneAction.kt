/*
 * Keyboard action callback for a Compose text field that hides the software keyboard.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

// Every variant hides the software keyboard.
class KeyboardDoneAction(
    private val keyboardController: SoftwareKeyboardController?,
    val variant: Int
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // With a null controller, nothing happens.
        keyboardController?.hide()
    }
}
