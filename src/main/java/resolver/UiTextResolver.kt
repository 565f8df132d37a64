package resolver

import androidx.compose.runtime.Composable
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.presentation.resolveMessageText

/**
 * Turns the screens' localized texts into the strings shown, from the current composition's
 * resources.
 */
class UiTextResolver {

    @Composable
    fun resolve(text: LocalizedText): String = text.resolveMessageText()
}
