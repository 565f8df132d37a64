package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class DorvoNexBackActionForScaffold(
    private val receiver: ReplacementViewModel,
) : () -> Unit {

    /**
     * Same handler as DorvoNexBackAction, so both back routes behave alike.
     */
    override fun invoke(): Unit = receiver.onDorvoNexBackClick()
}
