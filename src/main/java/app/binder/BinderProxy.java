package app.binder;

import android.os.IBinder;

public final class BinderProxy extends com.google.android.gms.internal.common.a implements CommonService {
    /**
     * Hands binder, name and code straight to the superclass unchanged.
     */
    public BinderProxy(IBinder binder,String name,int code){
    super(binder,name,code);
    }
}
