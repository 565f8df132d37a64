package transfer2;

import com.google.android.gms.internal.mlkit_vision_barcode.Z5;

public final class FourVariantSingleton extends Z5 {
    /**
     * Four separate instances built without arguments; this class declares no fields.
     */
    public static final FourVariantSingleton first = new FourVariantSingleton();
    public static final FourVariantSingleton second = new FourVariantSingleton();
    public static final FourVariantSingleton third = new FourVariantSingleton();
    public static final FourVariantSingleton fourth = new FourVariantSingleton();

    // The four statuses these instances stand for, under the names the transfers list mapper reads
    // (TypedValueHolder.mapTransfer lists them in this order).
    public static final FourVariantSingleton cancelled = first;
    public static final FourVariantSingleton complete = second;
    public static final FourVariantSingleton returned = third;
    public static final FourVariantSingleton fallback = fourth;

}
