package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

/**
 * Navigation event of the replacement loading screen: carriers were found, so the flow goes on.
 */
object ListScreenState : ReplacementFragmentEntryPoint

/**
 * Navigation event of the replacement loading screen: no carrier can take the returned machine.
 */
object EmptyListScreenState : ReplacementFragmentEntryPoint
