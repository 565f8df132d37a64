/*
 * Injects dependencies into a receipt QR-code fragment on attach. Both onAttach overloads call
 * ensureInjected to create the component-aware context, then injectFragment to assign the
 * subclass's fields from the component. The ComponentHolder is created on first use under
 * componentLock and then reused. The injected flag stops a second assignment pass. getContext
 * returns the stored wrapper, each layout inflater is cloned around a fresh wrapper, and the
 * ViewModel factory is routed through Hilt's default fragment factory. The cast in injectFragment
 * requires the concrete class to be ReceiptQrCodeFragment.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.SettingsHolder;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

public abstract class Hilt_ReceiptQrCodeFragment extends BaseComposeFragment implements GeneratedComponentManager {

    /**
     * Built lazily by generatedComponent; volatile so that the unlocked null check sees a fully
     * constructed holder.
     */
    public volatile ComponentHolder componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards injectFragment, so repeated attaches assign the injected fields only once.
     */
    public boolean injected = false;

    /**
     * Created once by ensureInjected around the first attach's context and kept for the fragment's
     * life.
     */
    public ViewInflaterContext componentContext;

    public boolean isGmsContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewComponentContext = componentContext;
        // Allows the first attach, and any reattach to the same activity once the wrapper is
        // unwrapped. Attaching to a different activity throws, because the wrapper would keep the
        // old context.
        Preconditions.checkState(viewComponentContext == null || ComponentHolder.unwrapContext(viewComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // When the platform context is gone, the wrapper is still returned only if the context fix
        // was reported as disabled.
        if (super.getContext() == null && !this.isGmsContext) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureInjected() {
        if (componentContext == null) {
            componentContext = new ViewInflaterContext(super.getContext(), this);
            isGmsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a new wrapper, so views inflated with it get a
        // context tied to this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewInflaterContext(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once a holder exists, and the
        // inner test stops two threads each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The component is cast to both the entry point and TelriroComponentImpl, so any other
            // component type throws a ClassCastException here.
            ReceiptQrCodeEntryPoint extraEntryPoint = (ReceiptQrCodeEntryPoint) generatedComponent();
            ReceiptQrCodeFragment thisAsReceiptQrCodeFragment = (ReceiptQrCodeFragment) this;
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) extraEntryPoint;
            thisAsReceiptQrCodeFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent appComponent = telriroComponentImpl.component;
            thisAsReceiptQrCodeFragment.tracker = (com.altalix.analytics.AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            thisAsReceiptQrCodeFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(appComponent);
            thisAsReceiptQrCodeFragment.sharedDependency = (SettingsHolder) telriroComponentImpl.secondProvider.get();
        }
    }
}
