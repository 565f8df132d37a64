package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode;

/**
 * TelriroComponentImpl must implement this, since injectFragment casts through it.
 */
public interface UpdateSupervisorCodeEntryPoint {
}
