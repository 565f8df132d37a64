/*
 * Runs the dependency setup for TeamsViewLocationFragment when it attaches. Both onAttach
 * overloads create the ViewInflaterContext once and then call injectIfNeeded, which casts the
 * component from generatedComponent and copies three providers into BaseFragment fields. The
 * ComponentHolder behind generatedComponent is made lazily under componentManagerLock and kept
 * afterwards. The fragment's context and layout inflater are exposed only as ViewInflaterContext
 * wrappers, and view models are built through DefaultViewModelFactories.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations;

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

import uk.co.lorrolio.telriro.ApplicationComponent;
import uk.co.lorrolio.telriro.TelriroComponentImpl;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment;
import uk.co.lorrolio.telriro.core.common.ui.base.BaseFragment;

abstract public class Hilt_TeamsViewLocationFragment extends BaseComposeFragment implements GeneratedComponentManager {

    /**
     * Null until the first initComponentManager call and fixed after that; it wraps whatever
     * super.getContext() returned at that moment.
     */
    public ViewInflaterContext componentManager;

    /**
     * When false, getContext reports null once the fragment is detached; when true, the stored
     * wrapper is returned anyway.
     */
    public boolean injected;

    public volatile ComponentHolder componentManagerInstance;

    /**
     * Guards only the creation of componentManagerInstance; reads made after creation take no
     * lock.
     */
    public final Object componentManagerLock = new Object();

    public boolean fieldInjected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    /**
     * The state check passes on the first attach, when no wrapper exists yet, or when the existing
     * wrapper unwraps to this same activity; any other activity fails it.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewInflaterContext viewInflaterContext = componentManager;
        Preconditions.checkState(viewInflaterContext == null || ComponentHolder.unwrapContext(viewInflaterContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override 
    public final Object generatedComponent() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ComponentHolder(this);
                }
            }
        }
        return componentManagerInstance.generatedComponent();
    }

    @Override 
    public final Context getContext() {
        // Example: after detach, super.getContext() is null, so with injected false this returns
        // null, and with injected true it returns componentManager.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // A repeat attach leaves the first wrapper in place, so its context is never replaced.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ViewInflaterContext(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a ViewInflaterContext built on the parent inflater and this fragment,
        // so views inflated with it see that wrapper.
        return onGetLayoutInflater.cloneInContext(new ViewInflaterContext(onGetLayoutInflater, this));
    }

    // Injects the base fragment's dependencies only once.
    public final void injectIfNeeded() {
        if (!fieldInjected) {
            fieldInjected = true;
            // The component must be both ViewLocationsEntryPoint and TelriroComponentImpl, and
            // this must be a TeamsViewLocationFragment. Otherwise attach throws
            // ClassCastException.
            ViewLocationsEntryPoint viewLocationsEntryPoint = (ViewLocationsEntryPoint) generatedComponent();
            BaseFragment teamsViewLocationFragment = (TeamsViewLocationFragment) this;
            TelriroComponentImpl telriroComponentImpl = (TelriroComponentImpl) viewLocationsEntryPoint;
            // Three fields are set: the network monitor from the parent component, then the
            // tracker and the in-app message tracker from the application component.
            teamsViewLocationFragment.networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor();
            ApplicationComponent applicationComponent = telriroComponentImpl.component;
            teamsViewLocationFragment.tracker = applicationComponent.analyticsTrackerProvider.get();
            teamsViewLocationFragment.inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent);
        }
    }
}
