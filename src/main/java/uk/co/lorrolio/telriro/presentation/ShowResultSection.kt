package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.Composable
import presentation.ui.text.ButtonContent

/** [showResultSection] under the name and parameter names the insights screen calls it by. */
@Composable
fun ShowResultSection(title: String, description: String?, cta: List<ButtonContent>) =
    showResultSection(title = title, subtitle = description, buttons = cta)
