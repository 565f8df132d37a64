/*
 * Gives the replacement-reason fragment its injection component and fills its injected fields when
 * it attaches. Each onAttach overload first wraps the host context once in initContext. It then
 * calls injectOnce, which asks generatedComponent for the lazily created ComponentHolder and
 * copies dependencies from it into the fragment. getContext returns the wrapped context, and
 * onGetLayoutInflater hands it to inflated views.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.replacement;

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

public abstract class Hilt_ReplacementFragment extends BaseDorvoNexOrderFragment
    	implements GeneratedComponentManager {
    /**
     * Created on first attach from super.getContext() and kept for the fragment's whole life.
     * getContext returns it, and onAttach(Activity) checks each later activity against it.
     */
    public ViewInflaterContext componentContext;

    public boolean disableGetContextFix;
    public volatile ComponentHolder componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Stops a second attach, or the other onAttach overload, from assigning the injected fields
     * again.
     */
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
        Preconditions.checkState(componentContext == null
                || ComponentHolder.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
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
        // Clones the superclass inflater inside a ViewInflaterContext built from that inflater and
        // this fragment. Views inflated for this fragment get that context, not the plain host
        // context.
        return layoutInflater.cloneInContext(new ViewInflaterContext(layoutInflater, this ));
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = new ViewInflaterContext(super.getContext(), this );
            // Read at the same time as the wrap and from the same host context. getContext checks
            // it to decide whether to return null once the host is gone.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // Fills the fragment's injected fields from the fragment component.
            ReplacementEntryPoint entryPoint = (ReplacementEntryPoint) generatedComponent();
            ReplacementFragment fragment = (ReplacementFragment) this;
            TelriroComponentImpl fragmentComponent = (TelriroComponentImpl) entryPoint;
            // Fills four fields: the network monitor from the parent component, and the analytics
            // tracker, the in-app message tracker and the custom-tabs intent from the application
            // component. A component of any other type throws ClassCastException at the casts
            // above.
            fragment.networkCapabilitiesLiveData = fragmentComponent.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = fragmentComponent.component;
            fragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            fragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
            fragment.customTabsIntent = applicationComponent.returnsNavigatorProvider.get();
        }
    }
}
