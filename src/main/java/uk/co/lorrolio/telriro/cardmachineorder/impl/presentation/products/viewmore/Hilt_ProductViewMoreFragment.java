/*
 * Gives the product view-more fragment its Hilt injection component and fills its injected fields
 * on attach. Both onAttach overloads call initContext, which wraps the host context once, then
 * injectOnce, which gets the ComponentHolder from generatedComponent and copies four dependencies
 * into the fragment. That order matters because the holder is built from this fragment. getContext
 * and onGetLayoutInflater then both hand out contexts tied to this fragment.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore;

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

import androidx.browser.customtabs.CustomTabsIntent;

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment;

public abstract class Hilt_ProductViewMoreFragment extends BaseDorvoNexOrderFragment
    	implements GeneratedComponentManager {
    public ViewInflaterContext componentContext;

    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a holder fully built by
     * another thread.
     */
    public volatile ComponentHolder componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach componentContext is still null, so the check passes. A later attach
        // to a different activity fails the check instead of reusing a context wrapped around the
        // old activity.
        Preconditions.checkState(componentContext == null
                || ComponentHolder.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids taking the lock once the holder exists. The second check stops
        // two threads that both saw null from each creating a holder.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this );
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // disableGetContextFix is only set inside initContext, so when it is true componentContext
        // already exists. After detach, when super.getContext() is null, the method then keeps
        // returning the old wrapped context instead of null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ViewInflaterContext(layoutInflater, this ));
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = new ViewInflaterContext(super.getContext(), this );
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the casts, so any repeated call does nothing. The casts need
            // the component to implement ProductViewMoreEntryPoint and to be the component
            // implementation class, and they need this instance to be a ProductViewMoreFragment.
            injected = true;
            // Fills the fragment's injected fields from the fragment component.
            ProductViewMoreEntryPoint entryPoint = (ProductViewMoreEntryPoint) generatedComponent();
            ProductViewMoreFragment fragment = (ProductViewMoreFragment) this;
            TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) entryPoint;
            fragment.networkCapabilitiesLiveData = fragmentComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = fragmentComponent.component;
            fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            fragment.customTabsIntent = applicationComponent.returnsNavigatorProvider.get();
        }
    }
}
