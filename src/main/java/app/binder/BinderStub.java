package app.binder;

import com.google.android.gms.internal.common.zzb;

public abstract class BinderStub extends zzb implements CommonService{
    public static final int NO_FLAGS = 0;

    /**
     * Subclasses take no arguments; the superclass always gets a null descriptor.
     */
    protected BinderStub() {
        super(null);
    }
}
