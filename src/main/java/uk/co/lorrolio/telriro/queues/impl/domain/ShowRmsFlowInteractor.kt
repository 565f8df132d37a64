package uk.co.lorrolio.telriro.queues.impl.domain

/**
 * Declares no constructor parameters or members, so instances hold no state.
 */
class ShowRmsFlowInteractor
