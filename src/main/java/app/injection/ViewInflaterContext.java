/*
 * Wraps a context so that layout-inflater requests get an inflater cloned into this wrapper, while
 * every other service comes from the base context. The clone is made once and cached, and a
 * LifecycleCallback registered on the fragment clears the cache when the fragment is destroyed.
 */
package app.injection;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class ViewInflaterContext extends ContextWrapper {
    public LayoutInflater baseInflater;
    public LayoutInflater cachedInflater;

    public ViewInflaterContext(Context context, Fragment fragment) {
        super(context);
        LifecycleCallback lifecycleCallback = new LifecycleCallback(this);
        this.baseInflater = null;
        // Both constructors register the callback. This form leaves baseInflater null, so the
        // inflater is fetched from the base context on first use.
        fragment.getLifecycle().addObserver(lifecycleCallback);
    }

    // Hands out a copy of the layout inflater bound to this context.
    @Override // android.content.ContextWrapper, android.content.Context
    public final Object getSystemService(String str) {
        if (!"layout_inflater".equals(str)) {
            return getBaseContext().getSystemService(str);
        }
        if (this.cachedInflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            // cloneInContext binds the copy to this wrapper, so the views it inflates see this
            // context.
            this.cachedInflater = this.baseInflater.cloneInContext(this);
        }
        return this.cachedInflater;
    }

    public ViewInflaterContext(LayoutInflater layoutInflater, Fragment fragment) {
        super(layoutInflater.getContext());
        LifecycleCallback lifecycleCallback = new LifecycleCallback(this);
        this.baseInflater = layoutInflater;
        fragment.getLifecycle().addObserver(lifecycleCallback);
    }
}
