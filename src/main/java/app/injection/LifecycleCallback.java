/*
 * Watches a fragment's lifecycle on behalf of a ViewInflaterContext and drops both of its stored
 * inflaters on ON_DESTROY; every other event is ignored.
 */
package app.injection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallback implements LifecycleEventObserver {
    public final ViewInflaterContext target;

    public LifecycleCallback(ViewInflaterContext viewInflaterContext) {
        this.target = viewInflaterContext;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ViewInflaterContext target = this.target;
            // With both cleared, a later inflater request fetches and clones a fresh one from the
            // base context.
            target.baseInflater = null;
            target.cachedInflater = null;
        }
    }
}
