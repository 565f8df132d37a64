/*
 * Builds a dependency component lazily and returns the same instance on every later call. The
 * constructor sets an owner that decides how the component is built: for kind 0 a DependencyHolder
 * builds it, and for kind 1 it is derived from a Fragment's host. A volatile field and a
 * per-holder lock give double-checked initialization, so concurrent first calls still produce one
 * component.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.EntryPoints;

import app.bridge2.DependencyHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import uk.co.lorrolio.telriro.TelriroAppComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;

public final class ComponentHolder implements GeneratedComponentManager {
    /**
     * Volatile so that a thread skipping the lock still sees a fully built component. It stays
     * null until the first successful build, and a build that throws leaves it null, so the next
     * call retries.
     */
    public volatile GeneratedComponent component;
    public final Object lock;
    public final Object owner;
    public final int kind;

    public ComponentHolder(DependencyHolder dependencyHolder) {
        this.kind = 0;
        this.lock = new Object();
        this.owner = dependencyHolder;
    }

    /**
     * Strips ContextWrapper layers until it reaches an Activity or a context that is not a
     * wrapper. A wrapper around an Activity returns that Activity, and a null base context ends
     * the loop and returns null.
     */
    public static final Context unwrapContext(Context context) {
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    @Override // app.components.GeneratedComponentManager
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = ((DependencyHolder) this.owner).buildComponent();
                        }
                    }
                }
                return this.component;
            default:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = createFragmentComponent();
                        }
                    }
                }
                return this.component;
        }
    }

    public TelriroComponentImpl createFragmentComponent() {
        Fragment fragment = (Fragment) this.owner;
        // Throws NullPointerException while the fragment is detached. It then requires the host to
        // be a GeneratedComponentManager before taking the entry point from it and copying its
        // three fields into a new component.
        if (fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        Preconditions.checkState(fragment.getHost() instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
        TelriroAppComponent telriroAppComponent = (TelriroAppComponent) EntryPoints.get(fragment.getHost(), HostComponentEntryPoint.class);
        return new TelriroComponentImpl(telriroAppComponent.component, telriroAppComponent.subcomponent, telriroAppComponent.self);
    }

    public ComponentHolder(Fragment fragment) {
        this.kind = 1;
        this.lock = new Object();
        this.owner = fragment;
    }
}
