/*
 * Creates four shared E1_2 instances at class load. Each one pairs a dispatch function with a
 * variant number picked by PlatformFlags.alternateMode.
 */
package serialization.meta;

import app.dispatch2.DispatchLambda;

import platform.PlatformFlags;

import com.google.android.gms.internal.measurement.E1_2;

public abstract class PrimitiveSerializers {
    public static final E1_2 doubleSerializer;
    public static final E1_2 intSerializer;
    public static final E1_2 longSerializer;
    public static final E1_2 shortSerializer;

    static {
        // The platform flag selects which variant each instance is built as.
        DispatchLambda dispatchLambda = new DispatchLambda(11);
        // The flag is read once into a local, so all four instances agree on the mode.
        boolean alternate = PlatformFlags.alternateMode;
        // The short and int entries use DispatchLambda cases 11 and 12, with variant 10 when
        // alternate and 12 otherwise; long and double use SerializerDispatchFunction cases 0 and
        // 1, with variant 11 or 13.
        shortSerializer = alternate ? new E1_2(dispatchLambda, 10) : new E1_2(dispatchLambda, 12);
        DispatchLambda dispatchLambda2 = new DispatchLambda(12);
        intSerializer = alternate ? new E1_2(dispatchLambda2, 10) : new E1_2(dispatchLambda2, 12);
        SerializerDispatchFunction serializerDispatchFunction = new SerializerDispatchFunction(0);
        longSerializer = alternate ? new E1_2(serializerDispatchFunction, 11) : new E1_2(serializerDispatchFunction, 13);
        SerializerDispatchFunction serializerDispatchFunction2 = new SerializerDispatchFunction(1);
        doubleSerializer = alternate ? new E1_2(serializerDispatchFunction2, 11) : new E1_2(serializerDispatchFunction2, 13);
    }
}
