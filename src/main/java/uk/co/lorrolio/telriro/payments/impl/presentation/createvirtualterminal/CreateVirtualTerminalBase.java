/*
 * Empty abstract class with no members, so it declares nothing for subclasses.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal;

public abstract class CreateVirtualTerminalBase {
}
