/*
 * Injects dependencies into an email-receipt fragment when it is attached. Each onAttach overload
 * first builds the wrapping context in ensureInjected, then fills the subclass's fields in
 * injectFragment. The component holder is built lazily and only once, under a lock, and the
 * injected flag keeps field assignment to a single pass. getContext and onGetLayoutInflater hand
 * out ViewInflaterContext wrappers, and ViewModels come from Hilt's default fragment factory. Only
 * EmailReceiptFragment can extend it, because injectFragment casts this to that type.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email;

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
import uk.co.lorrolio.telriro.SessionHolder;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;

public abstract class Hilt_EmailReceiptFragment extends BaseComposeFragment implements GeneratedComponentManager {

    /**
     * Set by generatedComponent with double-checked locking; it is volatile so that a thread
     * skipping the lock sees a fully built holder.
     */
    public volatile ComponentHolder componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before any field is assigned, so injection runs at most once per instance even when
     * attach repeats.
     */
    public boolean injected = false;

    /**
     * Null until the first ensureInjected call and never replaced afterwards, so it keeps wrapping
     * the context from the first attach.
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
        // The first attach passes because componentContext is still null. A later attach to a
        // different activity fails, because the kept wrapper would still point at the old one.
        Preconditions.checkState(viewComponentContext == null || ComponentHolder.unwrapContext(viewComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            // With no platform context (before attach or after detach), null is returned unless
            // isGmsContext records that the fix is disabled.
            if (!this.isGmsContext) {
                return null;
            }
        }
        ensureInjected();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewInflaterContext(inflater, this));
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
    public final Object generatedComponent() {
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
            // Two casts follow, so the component must be a TelriroComponentImpl; otherwise a
            // ClassCastException is thrown after injected is already true, and injection is never
            // retried.
            EmailReceiptEntryPoint extraEntryPoint = (EmailReceiptEntryPoint) generatedComponent();
            EmailReceiptFragment thisAsEmailReceiptFragment = (EmailReceiptFragment) this;
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) extraEntryPoint;
            thisAsEmailReceiptFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent appComponent = telriroComponentImpl.component;
            thisAsEmailReceiptFragment.tracker = (com.altalix.analytics.AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            thisAsEmailReceiptFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(appComponent);
            thisAsEmailReceiptFragment.factory = (SessionHolder) telriroComponentImpl.firstProvider.get();
        }
    }
}
