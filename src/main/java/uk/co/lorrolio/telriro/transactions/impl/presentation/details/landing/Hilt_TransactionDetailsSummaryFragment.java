/*
 * Base for TransactionDetailsSummaryFragment that ties it to a Hilt component. Each onAttach
 * overload first wraps the host context and then injects the network monitor, analytics tracker
 * and in-app message tracker into the subclass; an injected flag limits this to one pass. The
 * component holder is created on first demand through double-checked locking. getContext and
 * onGetLayoutInflater return context wrappers bound to this fragment rather than the plain host
 * context.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing;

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

public abstract class Hilt_TransactionDetailsSummaryFragment extends BaseComposeFragment implements GeneratedComponentManager {
    /**
     * Context wrapper created once and reused. getContext returns it in place of the base context.
     */
    public ViewInflaterContext componentManager;
    /**
     * Declared volatile so a holder assigned inside the synchronized block is seen complete by
     * threads that read it without the lock.
     */
    public volatile ComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Captured from the base context only at the moment the wrapper is created; false before that.
     */
    public boolean disableGetContextFix;
    /**
     * Guards injectIfNeeded so the second onAttach overload, or a repeated attach, does not inject
     * again.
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
        // Allows a first attach, with no wrapper yet, or a repeat attach to the identical
        // activity. Any other activity fails the check and throws with the message shown.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // The check is repeated inside the lock so only one ComponentHolder is ever assigned, even
        // when threads race here.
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
        // Returns null before attach, since the flag defaults to false and the base context is
        // null. Once a wrapper exists with the flag read as true, the stored wrapper is returned
        // even after the base context goes null.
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
            // super.getContext() is required here, because calling the overridden getContext would
            // loop back into this method.
            this.componentManager = new ViewInflaterContext(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fresh ViewInflaterContext on every call, so views
        // inflated through it see a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Marked injected before the work runs, so an exception during injection is not retried on
        // a later attach.
        this.injected = true;
        // Both casts fail with ClassCastException unless the component is a TelriroComponentImpl
        // and this is a TransactionDetailsSummaryFragment.
        TransactionDetailsSummaryComponent transactionDetailsSummaryComponent = (TransactionDetailsSummaryComponent) generatedComponent();
        TransactionDetailsSummaryFragment transactionDetailsSummaryFragment = (TransactionDetailsSummaryFragment) this;
        // Three fields are filled in order: the network monitor from the parent component, the
        // tracker from its provider with a cast, and the in-app message tracker through
        // ApplicationComponent.
        transactionDetailsSummaryFragment.networkCapabilitiesLiveData = ((TelriroComponentImpl) transactionDetailsSummaryComponent).parentComponent.provideNetworkMonitor();
        transactionDetailsSummaryFragment.tracker = (AnalyticsTracker) ((TelriroComponentImpl) transactionDetailsSummaryComponent).component.analyticsTrackerProvider.get();
        transactionDetailsSummaryFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(((TelriroComponentImpl) transactionDetailsSummaryComponent).component);
    }
}
