/*
 * Marker interface with no members, implemented by ExitSupervisorEvent and
 * NavigateToCompleteEvent.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode;

public interface SupervisorCodeEvent {
}
