package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.Composable
import presentation.ui.text.LocalizedText

/** The text as shown to the user. */
@Composable
fun LocalizedText.asString(): String = resolveMessageText()
