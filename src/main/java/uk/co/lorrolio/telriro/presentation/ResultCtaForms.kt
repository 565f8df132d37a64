package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.Composable
import presentation.ui.text.ButtonContent

/** The error result ([showResultSection]) under the names the tap device screens call it by: [ctas] are its buttons. */
@Composable
fun showErrorResult(title: String, description: String?, ctas: List<ButtonContent>) =
    showResultSection(title = title, subtitle = description, extras = ctas)
