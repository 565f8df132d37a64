/*
 * Maps SendMoneyStatus ordinals to case numbers: Success to 1, Failure to 2, AnotherTransaction to
 * 3. Any other constant keeps the int default of 0.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status;

// Ordinal lookup table for switches over SendMoneyStatus.
public abstract class SendMoneyStatusMapping {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$spending$impl$presentation$sendmoney$status$SendMoneyStatus;

    static {
        int[] is = new int[SendMoneyStatus.values().length];
        try {
            // Each guarded assignment lets a constant absent at run time raise NoSuchFieldError
            // without stopping the others; its slot then stays 0.
            is[SendMoneyStatus.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SendMoneyStatus.Failure.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SendMoneyStatus.AnotherTransaction.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$spending$impl$presentation$sendmoney$status$SendMoneyStatus = is;
    }
}
