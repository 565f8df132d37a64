package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

/**
 * Navigation event of the replacement flow: leave the flow, sent by the damage list's exit
 * buttons.
 */
object ExitScreenState : ReplacementFragmentEntryPoint
