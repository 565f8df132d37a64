/*
 * Injection base for NoPaymentOptionsFragment. Either onAttach overload first wraps the host
 * context in a ViewInflaterContext, then fills the fragment's fields once from a lazily built
 * component. getContext and onGetLayoutInflater hand out that wrapper instead of the raw context.
 * componentHolder, componentManager and injected are shared by these paths, and this code sets
 * each of them only once.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.nopaymentoptions;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import cardorder.CardOrderUiCallbacks;

import com.altalix.analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.browser.customtabs.CustomTabsIntent;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment;

public abstract class Hilt_NoPaymentOptionsFragment extends BaseDorvoNexOrderFragment implements GeneratedComponentManager {
    /**
     * Built on the first generatedComponent call. It is volatile so the unlocked null check sees a
     * fully published holder.
     */
    public volatile ComponentHolder componentHolder;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so fields are assigned only on the first attach, even when both
     * onAttach overloads run.
     */
    public boolean injected = false;

    public Hilt_NoPaymentOptionsFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext contextWrapper = this.componentManager;
        // On a repeat attach the wrapper must unwrap to the same Activity, or checkState throws
        // IllegalStateException. On the first attach componentManager is null and the check
        // passes.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a holder exists, and the
        // inner check stops two threads that both saw null from each making a holder.
        if (this.componentHolder == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder(this);
                }
            }
        }

        return this.componentHolder.generatedComponent();
    }

    public ViewInflaterContext componentManager;
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // While attached this returns the wrapper. After detach it returns the wrapper only if
        // contextInjected was set, and null otherwise.
        if (super.getContext() != null || this.contextInjected) {
            this.ensureComponentManager();
            return this.componentManager;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ViewInflaterContext(inflater, this));
    }

    public final void ensureComponentManager() {
        // Made once from the context seen at first attach and reused after that, which is why
        // onAttach(Activity) rejects a different host.
        if (this.componentManager == null) {
            this.componentManager = new ViewInflaterContext(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Set before the casts, so a failing cast still leaves the flag true and injection is
            // not retried.
            this.injected = true;
            CardOrderUiCallbacks entryPoint = (CardOrderUiCallbacks) this.generatedComponent();
            NoPaymentOptionsFragment fragment = (NoPaymentOptionsFragment) this;
            // Throws ClassCastException unless the component is a TelriroComponentImpl.
            TelriroComponentImpl component = (TelriroComponentImpl) entryPoint;
            // The network monitor comes from the parent component, the other three fields from its
            // ApplicationComponent.
            fragment.networkCapabilitiesLiveData = component.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = component.component;
            fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            fragment.customTabsIntent = applicationComponent.returnsNavigatorProvider.get();
        }
    }
}
