/*
 * Prepares ProductSelectionFragment when it attaches. The host context is wrapped once, then a
 * single cached component fills the fragment's network, analytics, in-app message and custom tabs
 * fields. Later lookups of the context, the layout inflater and the view model factory go through
 * wrappers or factories tied to this fragment.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.altalix.analytics.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import app.injection.ComponentHolder;
import app.injection.ViewInflaterContext;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.browser.customtabs.CustomTabsIntent;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment;

public abstract class Hilt_ProductSelectionFragment extends BaseDorvoNexOrderFragment implements GeneratedComponentManager {

    /**
     * Context wrapper built from super.getContext() on first use; null until then.
     */
    public ViewInflaterContext componentManager;

    public boolean hasHiltContext;

    /**
     * Cached component holder, filled at most once by generatedComponent.
     */
    public volatile ComponentHolder generatedComponentCache;

    /**
     * Monitor object for the second null check in generatedComponent.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity trips this check with an IllegalStateException; a
        // first attach or an attach to the same activity passes.
        Preconditions.checkState(this.componentManager == null ||
                        ComponentHolder.unwrapContext(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // For example, when the fragment is detached and the flag check returned false this
        // returns null; if the check returned true, the wrapper is returned instead.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewInflaterContext(inflater, this));
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ViewInflaterContext(super.getContext(), this);
            // Evaluated only when the wrapper is first made, so later changes to the flag do not
            // affect this fragment.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            // Set first, so calling both onAttach overloads still injects only once.
            this.injected = true;
            // The component must implement ProductSelectionEntryPoint and be a
            // TelriroComponentImpl, or these casts throw ClassCastException.
            ProductSelectionEntryPoint entryPoint = (ProductSelectionEntryPoint) this.generatedComponent();
            ProductSelectionFragment fragment = (ProductSelectionFragment) this;
            TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) entryPoint;
            fragment.networkCapabilitiesLiveData = fragmentComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = fragmentComponent.component;
            fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            fragment.customTabsIntent = applicationComponent.returnsNavigatorProvider.get();
        }
    }
}
