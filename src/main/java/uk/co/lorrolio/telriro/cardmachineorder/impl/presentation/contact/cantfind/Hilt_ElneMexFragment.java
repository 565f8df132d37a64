/*
 * Hilt injection for ElneMexFragment. Each onAttach overload first builds a wrapped context, then
 * copies dependencies from the component into the fragment, and the injected flag makes that copy
 * happen once. generatedComponent lazily creates one ComponentHolder, and every later call goes
 * through it. getContext and onGetLayoutInflater hand out ViewInflaterContext wrappers. The
 * ViewModel factory is wrapped with Hilt's fragment factory.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.cantfind;

import elnemex.ElneMexComponent;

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

import androidx.browser.customtabs.CustomTabsIntent;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment;

public abstract class Hilt_ElneMexFragment extends BaseDorvoNexOrderFragment implements GeneratedComponentManager {
    /**
     * Created on first use by ensureContextWrapper and kept; getContext returns it instead of the
     * base context.
     */
    public ViewInflaterContext contextWrapper;
    /**
     * Fixed when the wrapper is built; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean contextInjected;
    /**
     * volatile so the unsynchronized null check in generatedComponent sees a holder another thread
     * assigned.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before any injection work, so a second onAttach, or a retry after a failed cast, never
     * injects again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes. On a later attach the
        // wrapper must unwrap to this same activity, or checkState throws.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a holder.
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
        // Returns null only while detached with contextInjected false; otherwise it builds the
        // wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Cloning gives views inflated by this fragment a ViewInflaterContext tied to it.
        return original.cloneInContext(new ViewInflaterContext(original, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewInflaterContext(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ElneMexComponent elneMexComponent = (ElneMexComponent) generatedComponent();
            ElneMexFragment elneMexFragment = (ElneMexFragment) this;
            // The generated component must be a TelriroComponentImpl, or this cast fails.
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) elneMexComponent;
            // The network monitor comes from the parent component; the tracker, in-app message
            // tracker and customTabsIntent come from the application component.
            elneMexFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            elneMexFragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            elneMexFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            elneMexFragment.customTabsIntent = applicationComponent.returnsNavigatorProvider.get();
        }
    }
}
