/*
 * Interface with no methods, so implementing it adds no obligations.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal;

public interface CreateVirtualTerminalUiCallbacks {
}
