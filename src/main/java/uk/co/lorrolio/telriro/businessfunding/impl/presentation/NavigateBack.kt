package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * Back from one screen of the flow (a screen's top-bar back or close, "choose a different offer"):
 * the activity pops its back stack (from the flow's first screen, it closes). The screens post it as
 * ReviewDialogClosed.
 */
typealias NavigateBack = ReviewDialogClosed
