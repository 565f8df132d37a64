/*
 * Wraps this fragment's context and layout inflater in ViewInflaterContext objects bound to the
 * fragment, lazily creates a ComponentHolder, and fills the fragment's dependencies from it on
 * attach. Each onAttach runs the superclass first, then ensureComponentManager, then
 * injectFragment. ensureComponentManager builds the context wrapper once from the base context.
 * injectFragment fetches the component through generatedComponent and writes three fields.
 * getContext hands out that wrapper instead of the base context. The holder is created under
 * componentLock and kept in a volatile field, so concurrent callers of generatedComponent share
 * one instance.
 */
package uk.co.lorrolio.telriro.homepage.presentation;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_HomepageFragment extends BaseComposeFragment implements GeneratedComponentManager {
    public ViewInflaterContext componentManager;
    public boolean disableGetContext;
    public volatile ComponentHolder generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Stays true after the first injectFragment call, so both onAttach overloads can run it during
     * one attach without injecting twice.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext d = this.componentManager;
        boolean bl2 = true;
        // A wrapper exists only after an earlier attach, and its unwrapped context must then be
        // this same activity. A first attach with no wrapper always passes.
        if (d != null && ComponentHolder.unwrapContext(d) != activity) {
            bl2 = false;
        }
        Preconditions.checkState(bl2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read avoids the lock once the holder exists. The second read inside the
        // lock stops two threads that both saw null from creating two holders.
        if (this.generatedComponentHolder == null) {
            Object object;
            object = this.componentLock;
            synchronized (object) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: once the base context is gone and the flag is false, null comes back. With the
        // flag true the stored wrapper is returned anyway, and it is built now if absent.
        if (super.getContext() == null) {
            if (!this.disableGetContext) {
                return null;
            }
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewInflaterContext(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle object) {
        LayoutInflater inflater = super.onGetLayoutInflater(object);
        // A new wrapper around the inflater is made on every call, so views inflated through the
        // returned clone see that wrapper as their context.
        return inflater.cloneInContext(new ViewInflaterContext(inflater, this));
    }

    // Injects the fragment's dependencies once.
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // These casts need this to be a HomepageFragment and the component to be a
            // TelriroComponentImpl. Anything else throws ClassCastException.
            HomepageComponent homepageComponent = (HomepageComponent)this.generatedComponent();
            BaseFragment fragment = (HomepageFragment) this;
            fragment.networkCapabilitiesLiveData = ((TelriroComponentImpl)homepageComponent).parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = ((TelriroComponentImpl)homepageComponent).component;
            fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }
}
