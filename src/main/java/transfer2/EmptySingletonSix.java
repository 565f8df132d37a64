/*
 * Defines a field-less Z5 subclass and exposes one shared instance through instance.
 */
package transfer2;

import com.google.android.gms.internal.mlkit_vision_barcode.Z5;

public final class EmptySingletonSix extends Z5 {
    public static final EmptySingletonSix instance = new EmptySingletonSix();
}
