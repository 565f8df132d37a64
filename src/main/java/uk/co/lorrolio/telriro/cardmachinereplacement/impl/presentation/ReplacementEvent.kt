package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

/** A one-off event of the replacement screen, for its fragment and its steps' navigation to act on. */
interface ReplacementEvent : ReplacementNavEvent, ReplacementFragmentEntryPoint

/** Both the return and the replacement order were placed. */
object ReturnAndReplacementConfirmed : ReplacementEvent

/** Only the replacement order was placed; the return failed. */
object ReplacementConfirmed : ReplacementEvent

/** Only the return was placed; the replacement order failed. */
object ReturnConfirmed : ReplacementEvent

/** The replacement product offers no payment option, or both. */
object NoPaymentOptionProvided : ReplacementEvent

/** The pending event was cleared (the card machine selection was reset). */
object SelectionCleared : ReplacementEvent

/** Back from a step (its back, or its save once stored): one step back, as the fragment's handler takes it. */
typealias NavigateBack = ReplacementCloseStep

/** Show the contact-us sheet under [label]. */
data class ShowContactUs(val label: String) : ReplacementEvent

/**
 * The merchant can't find the address in the list (collection or delivery step): the replacement's support page (the
 * fragment's handler opens it, the replacementContactUs applink), as the order flow's can't-find-address page leads on
 * to contact us; the replacement's graph and handler have no can't-find-address page of their own.
 */
typealias CantFindAddressEvent = ReplacementOpenSupport
