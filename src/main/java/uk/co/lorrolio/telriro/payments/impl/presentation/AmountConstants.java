/*
 * Exposes a shared BigDecimal zero constant for payment amount code.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation;

import java.math.BigDecimal;

public abstract class AmountConstants {

    public AmountConstants() {

    }

    public static final BigDecimal ZERO_AMOUNT = BigDecimal.ZERO;

}
