package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.altalix.analytics.AnalyticsTracker;

import com.google.android.gms.internal.mlkit_vision_barcode.J0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.b5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x0_2;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

/**
 * Only PaymentsListFragment may extend this class: inject casts this to it, so any other subclass
 * throws ClassCastException on attach.
 */
public abstract class Hilt_PaymentsListFragment extends BaseComposeFragment implements K6.b_2 {
    public I6.i_2 componentContext;
    public boolean disableGetContextFix;
    public volatile I6.f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    /**
     * componentManager is volatile, so a thread that skips the lock still sees a fully built
     * manager.
     */
    @Override
    public final Object a() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock, so two threads that both saw null build only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new I6.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        I6.i_2 viewInflaterContext = this.componentContext;
        // Read before ensureComponentManager fills it. Null means first attach; otherwise I6.f_2.c
        // of it must return this same activity.
        b5_2.b(viewInflaterContext == null || I6.f_2.c(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Null while there is no host context, unless disableGetContextFix was set. Otherwise
        // callers get componentContext, not the host context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return J0_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Built once. disableGetContextFix is read from the host context at that moment and never
        // recomputed.
        if (this.componentContext == null) {
            this.componentContext = new I6.i_2(super.getContext(), this);
            this.disableGetContextFix = x0_2.c(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the superclass inflater with this fragment; cloneInContext leaves that
        // inflater itself unchanged.
        return onGetLayoutInflater.cloneInContext(new I6.i_2(onGetLayoutInflater, this));
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the casts, so a later call, such as the other onAttach overload, does
            // nothing.
            this.injected = true;
            PaymentsListComponent paymentsListComponent = (PaymentsListComponent) a();
            BaseFragment paymentsListFragment = (PaymentsListFragment) this;
            // a() must return a TelriroComponentImpl; any other type throws ClassCastException
            // here.
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) paymentsListComponent;
            paymentsListFragment.networkCapabilitiesLiveData = telriroComponentImpl.networkStateProvider.networkCapabilitiesLiveData();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            paymentsListFragment.tracker = (AnalyticsTracker) applicationComponent.auth0Provider.get();
            paymentsListFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }
}
