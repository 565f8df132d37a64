/*
 * Final class with no fields or methods, so it holds no behavior.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result;

public final class PreAuthResultStub {
}
