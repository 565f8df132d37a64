/*
 * Declares an empty final class with no members or behaviour.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney;

public final class SendMoneyPlaceholder {
}
