package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode

/**
 * Continue from the supervisor code info step to the code input.
 */
object ContinueClickEvent : SupervisorCodeEvent
