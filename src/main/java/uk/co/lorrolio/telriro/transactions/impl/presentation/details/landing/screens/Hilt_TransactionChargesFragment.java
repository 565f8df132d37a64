/*
 * Base for TransactionChargesFragment that attaches it to a Hilt component. Each onAttach overload
 * calls initializeComponentContext and then injectIfNeeded, so the context wrapper exists before
 * the network monitor, analytics tracker and in-app message tracker are injected once. The
 * component holder is created on first request under a lock. Contexts given out by getContext and
 * onGetLayoutInflater are wrappers bound to this fragment.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.altalix.analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

public abstract class Hilt_TransactionChargesFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Wrapper of the host context, built on first need and returned by getContext from then on.
     */
    public ViewInflaterContext componentManager;
    /**
     * Declared volatile so readers outside the lock see a fully constructed holder.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Sampled once from the base context when the wrapper is built; false until that happens.
     */
    public boolean disableGetContextFix;
    /**
     * Prevents a second injection when both attach overloads, or a re-attach, reach
     * injectIfNeeded.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.componentManager;
        // Succeeds on a first attach or on re-attach to the identical activity. A different
        // activity trips the check, which throws with this message.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer check avoids locking once set. The inner check makes sure racing callers still
        // share one holder.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context and the flag still false, as before attach, this returns null. A
        // flag read as true keeps returning the existing wrapper after detach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            // Calls super.getContext() to avoid re-entering the overridden getContext, which
            // invokes this method.
            this.componentManager = new ViewInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a clone of super's inflater bound to a new ViewInflaterContext for this fragment
        // on every call.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set ahead of the casts and lookups, so an exception thrown below is not retried on the
        // next attach.
        this.injected = true;
        // ClassCastException unless the component is a TelriroComponentImpl and this is a
        // TransactionChargesFragment.
        TransactionChargesComponent transactionChargesComponent = (TransactionChargesComponent) generatedComponent();
        TransactionChargesFragment transactionChargesFragment = (TransactionChargesFragment) this;
        // Injection order: network monitor from the parent component, analytics tracker from its
        // provider with a cast, then the in-app message tracker via ApplicationComponent.
        transactionChargesFragment.networkCapabilitiesLiveData = ((TelriroComponentImpl) transactionChargesComponent).parentComponent.provideNetworkMonitor();
        transactionChargesFragment.tracker = (AnalyticsTracker) ((TelriroComponentImpl) transactionChargesComponent).component.analyticsTrackerProvider.get();
        transactionChargesFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(((TelriroComponentImpl) transactionChargesComponent).component);
    }
}
