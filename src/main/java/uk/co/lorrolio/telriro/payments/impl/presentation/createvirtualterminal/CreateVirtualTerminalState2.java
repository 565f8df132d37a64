/*
 * Empty final class with no fields or methods.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal;

public final class CreateVirtualTerminalState2 {
}
