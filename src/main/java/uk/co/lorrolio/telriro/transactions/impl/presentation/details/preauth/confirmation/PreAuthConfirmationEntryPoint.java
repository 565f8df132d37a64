/*
 * Empty marker interface; injectFragment casts the generated component to it.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation;

public interface PreAuthConfirmationEntryPoint {
}
