package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

import androidx.compose.runtime.Composable
import obrivel.ObriVel
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.presentation.resolveMessageText as resolveText

/** A damage row's text, under the name the damage list reads it by. */
internal val ObriVel.text: LocalizedText
    get() = damage

/** [text] resolved for display, in the call form the damage list writes. */
@Composable
internal fun resolveMessageText(text: LocalizedText): String = text.resolveText()

/** The flow started from one card machine (the saved "singleDorvoNexFlow" flag), as the damage list's Next reads it. */
internal val ReplacementDamageListViewModel.fromAccount: Boolean
    get() = singleDorvoNexFlow
