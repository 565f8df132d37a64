package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.Composable
import presentation.ui.text.LocalizedText

/** [text] resolved to its string, for callers that pass the text. */
@Composable
fun resolveMessageText(text: LocalizedText): String = text.resolveMessageText()
