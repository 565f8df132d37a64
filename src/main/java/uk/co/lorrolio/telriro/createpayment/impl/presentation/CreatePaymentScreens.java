package uk.co.lorrolio.telriro.createpayment.impl.presentation;

/**
 * Abstract and declares no members; subclasses inherit nothing from it.
 */
public abstract class CreatePaymentScreens {
    /** The sheet before setup has run. */
    public static final CreatePaymentScreens Initial = InitialState.INSTANCE;
}
