/*
 * Declares an empty final class with no members or behaviour.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp;

public final class OtpPlaceholder {
}
