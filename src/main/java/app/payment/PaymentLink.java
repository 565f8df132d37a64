package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.y5_2;

/**
 * Singleton y5_2 subtype whose shared instance is built with value 1 in the static initializer.
 */
public final class PaymentLink extends y5_2 {
    public static final PaymentLink instance;

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores the constructor value, so any two PaymentLink objects are equal. The
        // constant hash code matches that type-only rule.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentLink)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1025707195;
    }

    public final String toString() {
        return "PaymentLink";
    }

    public PaymentLink(int value) {
        super(value);
    }

    static {
        PaymentLink paymentLink = new PaymentLink(1);
        instance = paymentLink;
    }
}
