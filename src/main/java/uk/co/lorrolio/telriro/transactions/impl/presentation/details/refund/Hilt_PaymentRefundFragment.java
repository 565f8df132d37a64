/*
 * Hilt base for the payment refund fragment: attaching creates one ViewInflaterContext for the
 * host context, then injects network state, analytics and in-app message screen tracking into
 * BaseFragment fields from the component graph. generatedComponent lazily creates a single
 * ComponentHolder under componentLock and reuses it. getContext and onGetLayoutInflater expose
 * wrapped contexts, and view models come through the Hilt fragment factory.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.altalix.analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_PaymentRefundFragment extends BaseComposeFragment implements GeneratedComponentManager {

    public ViewInflaterContext contextWrapper;
    public boolean hasComponentContext;
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = this.contextWrapper;
        // The wrapper is created only on the first attach, so a second attach from another
        // activity fails here rather than leaving a stale context.
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking on a volatile field: the outer test avoids locking once
        // the holder is set, and the inner test keeps concurrent first calls from creating two
        // holders.
        if (this.componentManager == null) {
            Object componentLockObject = this.componentLock;
            synchronized (componentLockObject) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only if the fragment has no context and hasComponentContext is false;
        // otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper is built once, and hasComponentContext is fixed at the same moment from the
        // flag read for that first context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewInflaterContext(super.getContext(), this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle layoutInflaterOptions) {
        LayoutInflater rawLayoutInflater = super.onGetLayoutInflater(layoutInflaterOptions);
        // The cloned inflater carries a ViewInflaterContext over the raw inflater and this
        // fragment, so views inflated through it see that context.
        return rawLayoutInflater.cloneInContext(new ViewInflaterContext(rawLayoutInflater, this));
    }

    public final void inject() {
        // The flag is set before the casts, so a second onAttach call does nothing, even if the
        // first run threw part way.
        if (!this.injected) {
            this.injected = true;
            // The casts require a TelriroComponentImpl and a PaymentRefundFragment instance.
            // Otherwise they throw ClassCastException.
            RefundComponent generatedComponent = (RefundComponent) generatedComponent();
            BaseFragment fragment = (PaymentRefundFragment) this;
            TelriroComponentImpl componentImpl = (TelriroComponentImpl) generatedComponent;
            fragment.networkCapabilitiesLiveData = componentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent component = componentImpl.component;
            fragment.tracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(component);
        }
    }
}
