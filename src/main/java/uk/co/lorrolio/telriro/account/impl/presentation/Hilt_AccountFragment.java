/*
 * Base for AccountFragment that gives it a Hilt fragment component and fills its fields. On
 * attach, either onAttach overload wraps the host context in a ViewInflaterContext and then runs
 * inject. inject casts the lazily created component to TelriroComponentImpl and copies four values
 * from its providers into AccountFragment fields. getContext and onGetLayoutInflater hand out the
 * wrapped context, and getDefaultViewModelProviderFactory sends view-model creation through Hilt.
 * The subclass must be AccountFragment, because inject casts this to that type.
 */
package uk.co.lorrolio.telriro.account.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;
import dagger.hilt.internal.GeneratedComponentManager;
import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

public abstract class Hilt_AccountFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Created lazily under componentLock. It is volatile so that a thread seeing it non-null also
     * sees a fully built ComponentHolder.
     */
    public volatile ComponentHolder componentManager;
    /**
     * Set once, when the wrapper is first built, from
     * FragmentGetContextFix.isFragmentGetContextFixDisabled. When true, getContext keeps returning
     * the wrapper even after the fragment's own context becomes null.
     */
    public boolean contextInjected;
    public ViewInflaterContext contextWrapper;
    /**
     * Stops later calls of inject from repeating the field assignments, since both onAttach
     * overloads call it.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked null test avoids taking the lock once the holder
        // exists, and the second test inside the lock stops two threads from each building a
        // ComponentHolder.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must be a TelriroComponentImpl, or this cast throws
            // ClassCastException.
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) ((AccountUiState) generatedComponent());
            // Also casts this to AccountFragment, so any other subclass fails here with
            // ClassCastException.
            AccountFragment accountFragment = (AccountFragment) this;
            accountFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            accountFragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            accountFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            accountFragment.viewModelFactory = applicationComponent.returnsNavigatorProvider.get();
        }
    }

    public final void injectContextIfNeeded() {
        if (this.contextWrapper == null) {
            // Wraps the fragment's own context only once. Later calls keep the first wrapper,
            // which onAttach(Activity) relies on when it checks that the context has not changed.
            this.contextWrapper = new ViewInflaterContext(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment along with the superclass factory, so Hilt builds the fragment's
        // view models from the component returned by generatedComponent.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when contextInjected is false, returns null without
        // creating a wrapper. Otherwise it makes sure the wrapper exists and returns it, never the
        // raw context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectContextIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.contextWrapper;
        // Checked before injectContextIfNeeded. On the first attach the wrapper is still null and
        // the check passes; on a later attach, the context inside the existing wrapper must be the
        // same activity.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a ViewInflaterContext built from the inflater and this fragment,
        // so views inflated for this fragment see that wrapper instead of the plain inflater
        // context.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }
}
