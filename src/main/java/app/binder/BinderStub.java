package app.binder;

import com.google.android.gms.internal.common.f_2;

public abstract class BinderStub extends f_2 implements CommonService{
    public static final int NO_FLAGS = 0;

    /**
     * Subclasses take no arguments; the superclass always gets null and 0.
     */
    protected BinderStub() {
        super(null, 0);
    }
}
