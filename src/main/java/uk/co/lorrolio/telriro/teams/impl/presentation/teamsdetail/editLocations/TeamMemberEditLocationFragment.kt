/*
 * Hosts the team member location-editing Compose screen and wires it into Hilt by hand. A
 * component holder is built on demand, the base fragment's fields are injected once on attach, and
 * both the context and the layout inflater are wrapped around this fragment. View models are
 * created through Hilt's factory. Navigation events from the view model are observed for the
 * lifetime of each view.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import app.analytics.events.ParameterisedScreenEvent
import app.injection.ComponentHolder
import app.injection.ViewInflaterContext
import uk.co.lorrolio.telriro.ApplicationComponent
import uk.co.lorrolio.telriro.TelriroComponentImpl
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.NavigationObserver
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.ScreenArgumentsSupplier

class TeamMemberEditLocationFragment :
    BaseComposeFragment(),
    GeneratedComponentManager<Any> {
    companion object

    /**
     * Built once from the base context and this fragment, then returned by getContext in place of
     * the raw host context.
     */
    private var contextWrapper: ViewInflaterContext? = null
    /**
     * Read from FragmentGetContextFix together with contextWrapper; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    private var disableGetContext: Boolean = false

    /**
     * Volatile so that the null check outside the lock in generatedComponent sees a holder fully
     * published by another thread.
     */
    @Volatile
    private var componentManager: ComponentHolder? = null
    private val componentManagerLock = Any()
    /**
     * Stops the second onAttach overload, or a later attach, from injecting the fields again.
     */
    private var injected = false

    /**
     * Resolved through defaultViewModelProviderFactory below, so Hilt's factory builds it.
     */
    val viewModel by viewModels<TeamMemberEditLocationViewModel>()

    /**
     * Lazy, so the screen event is built only on the first getAnalyticsEvent call.
     */
    private val analyticsEvent = lazy(ScreenArgumentsSupplier(this, 3))

    // Lazily creates the component manager with double-checked locking.
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentHolder(this)
                }
            }
        }
        // Non-null here because it was set above under the lock.
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        inject()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrappedContext = contextWrapper
        // A null wrapper means this is the first attach; otherwise the wrapper's unwrapped base
        // must be this same activity, so a fragment reattached to another activity fails fast
        // instead of keeping the old context.
        check(
            wrappedContext == null || ComponentHolder.unwrapContext(wrappedContext) === activity
        ) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initContextWrapper()
        inject()
    }

    override fun getContext(): Context? {
        // While detached this returns null, unless the fix is disabled, in which case the wrapper
        // is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    /**
     * Wraps the default factory so view models requested through viewModels are built by Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The lazy value is cast, so a supplier result that is not a ParameterisedScreenEvent throws
     * ClassCastException.
     */
    override fun getAnalyticsEvent(): ScreenEvent2 = analyticsEvent.value as ParameterisedScreenEvent

    private fun initContextWrapper() {
        // The wrapper and the flag are set together only once, from the base context current at
        // that moment, and are never refreshed.
        if (contextWrapper == null) {
            contextWrapper = ViewInflaterContext(super.getContext(), this)
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            TeamMemberEditLocationScreen(viewModel)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater onto a wrapper context so views inflated for this fragment go
        // through it.
        val cloneInContext = inflater.cloneInContext(ViewInflaterContext(inflater, this))
        return cloneInContext
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and a
        // fresh one is added for each new view.
        viewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(this, 20))
    }

    // Injects the dependencies from the generated component only once.
    private fun inject() {
        if (!injected) {
            injected = true

            // Throws ClassCastException if the holder's component is not a TelriroComponentImpl.
            val componentImpl = generatedComponent() as TelriroComponentImpl
            // These fields are inherited from BaseComposeFragment; the network monitor comes from
            // the parent component and the others from the nested component.
            networkCapabilitiesLiveData = componentImpl.parentComponent.provideNetworkMonitor()
            val component = componentImpl.component
            tracker = component.analyticsTrackerProvider.get() as AnalyticsTracker
            inAppMessageScreenTracker =
                ApplicationComponent.provideBrazeInteractor(component)
        }
    }
}
