package app.binder;

import android.os.IBinder;

public final class BinderProxy extends com.google.android.gms.internal.common.zza implements CommonService {
    /**
     * Hands binder and name straight to the superclass unchanged; the code stays unused.
     */
    public BinderProxy(IBinder binder,String name,int code){
    super(binder,name);
    }
}
