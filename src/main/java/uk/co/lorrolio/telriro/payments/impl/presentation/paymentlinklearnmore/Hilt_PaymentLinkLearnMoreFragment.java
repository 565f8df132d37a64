/*
 * Hilt base for PaymentLinkLearnMoreFragment that wraps the fragment's context and injects its
 * fields once. On attach it wraps the host context in a ViewInflaterContext, then fills the
 * network monitor, analytics tracker and in-app message tracker from a lazily built component. The
 * component holder is created under double-checked locking on a volatile field, and the injected
 * flag keeps injection to a single run. Layout inflation uses a wrapped context, and the default
 * ViewModel factory comes from Hilt's fragment factory.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.altalix.analytics.AnalyticsTracker;

import dagger.hilt.internal.GeneratedComponentManager;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

public abstract class Hilt_PaymentLinkLearnMoreFragment extends BaseComposeFragment implements GeneratedComponentManager {
    public ViewInflaterContext componentContext;

    public boolean contextInitialized;

    public volatile ComponentHolder componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        // Fails if a context is already wrapped and ComponentHolder.unwrapContext of it is not
        // this activity. The cached wrapper and injected fields belong to the first attach, so
        // they can't follow the fragment to another activity.
        Preconditions.checkState(context == null || ComponentHolder.unwrapContext(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a holder. The volatile field makes the published holder visible to other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextInitialized was already set. Otherwise it wraps
        // the context lazily and returns the wrapper, not the raw context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        injectContextIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContextIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new ViewInflaterContext(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(new ViewInflaterContext(cloneInContext, this));
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the component is built, so a repeat call from the other
            // onAttach overload does nothing, even if injection throws partway through.
            this.injected = true;
            // These casts need generatedComponent() to return a TelriroComponentImpl that also
            // implements PaymentLinkLearnMoreCallbacks, and need this object to be a
            // PaymentLinkLearnMoreFragment. Any mismatch throws ClassCastException.
            PaymentLinkLearnMoreCallbacks injector = (PaymentLinkLearnMoreCallbacks) generatedComponent();
            BaseFragment fragment = (PaymentLinkLearnMoreFragment) this;
            TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) injector;
            fragment.networkCapabilitiesLiveData = fragmentComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = fragmentComponent.component;
            fragment.tracker = (AnalyticsTracker) applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }
}
