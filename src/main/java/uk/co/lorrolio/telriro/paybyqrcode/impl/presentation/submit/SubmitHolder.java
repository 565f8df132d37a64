package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit;

/**
 * Has no members and, being abstract, cannot be instantiated on its own.
 */
public abstract class SubmitHolder {
}
