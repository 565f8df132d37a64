package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

/**
 * The number of card machine orders and returns still under way, over all selectable locations;
 * null when neither count is known.
 */
interface TerminalActiveOrdersAndReturnsCountInteractor {
    suspend operator fun invoke(): Int?

    /** The same count, under the name the card machine list asks for it. */
    suspend fun getActiveOrdersAndReturnsCount(): Int? = invoke()
}

/** The counter under the name the card machine list takes it. */
typealias ActiveOrdersAndReturnsCounter = TerminalActiveOrdersAndReturnsCountInteractor
