package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

/**
 * Navigation event of the replacement flow: leave the flow (the loading screen's back and the
 * damage list's exit buttons), the flow's cancellation.
 */
typealias ExitScreenState = ReplacementCancelled
