package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode

/**
 * Back from a supervisor code step: the host pops one step (from the result screen after a
 * failure, back to the code input).
 */
object SupervisorCodeBackEvent : SupervisorCodeEvent
