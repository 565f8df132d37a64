package app.binder;

import android.os.IInterface;

/**
 * The binder interface that BinderProxy (the client side) and BinderStub (the service side)
 * implement. Their callers call no method of it, so it declares none.
 */
public interface CommonService extends IInterface {
}
