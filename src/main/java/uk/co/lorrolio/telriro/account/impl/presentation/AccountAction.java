/*
 * An interface with no methods for account-screen actions; TeamMembersTab is one implementation.
 */
package uk.co.lorrolio.telriro.account.impl.presentation;

public interface AccountAction {
}
