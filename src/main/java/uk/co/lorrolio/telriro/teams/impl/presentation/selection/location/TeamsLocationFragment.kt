/*
 * Hosts a Compose screen whose dependencies come from a component built around the fragment
 * itself. Either onAttach overload first wraps the host context in a ViewInflaterContext and then
 * injects the analytics, network and in-app message fields once from that component. getContext
 * and onGetLayoutInflater hand out the wrapped context, and view models are created through a
 * factory layered over the default one. After the view exists, screenState changes are passed to a
 * NavigationObserver.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.location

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
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import app.analytics.events.AddTeamMemberLocationView
import app.injection.ComponentHolder
import app.injection.ViewInflaterContext
import app.compose.lambdas.ComposeContentLambda
import uk.co.lorrolio.telriro.ApplicationComponent
import uk.co.lorrolio.telriro.TelriroComponentImpl
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.NavigationObserver

internal class TeamsLocationFragment : BaseComposeFragment(),
    GeneratedComponentManager<Any> {
    /**
     * Created lazily on first access to value, using the defaultViewModelProviderFactory override
     * below.
     */
    val viewModelDelegate = viewModels<TeamsLocationFragmentViewModel>()
    override fun getAnalyticsEvent(): ScreenEvent2? =
        AddTeamMemberLocationView.instance
    private var componentManager: ViewInflaterContext? = null
    /**
     * Set only in initComponentManager; while false, getContext returns null once the base context
     * is gone instead of returning the stored wrapper.
     */
    private var contextReady = false
    @Volatile
    private var generatedComponentCache: ComponentHolder? = null
    private val componentLock = Any()
    /**
     * Both onAttach overloads call inject, so this guard keeps the fields from being assigned more
     * than once.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        inject()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager
        // An existing wrapper must wrap this same activity; attaching a retained fragment to a
        // different activity fails this check.
        Preconditions.checkState(
            componentManager == null || ComponentHolder.unwrapContext(componentManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not " +
                    "be retained."
        )
        initComponentManager()
        inject()
    }

    override fun generatedComponent(): Any? {
        // Double-checked locking: the volatile field is read without the lock, then read again
        // inside it, so two racing threads still create only one ComponentHolder.
        if (generatedComponentCache == null) {
            synchronized(componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = ComponentHolder(this)
                }
            }
        }
        return generatedComponentCache!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // After detach the base context is null, and the result is null unless the flag was set
        // when the wrapper was built.
        if (super.getContext() == null && !contextReady) {
            return null
        }
        initComponentManager()
        return componentManager
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    private fun initComponentManager() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both, even
        // when called from getContext.
        if (componentManager == null) {
            componentManager = ViewInflaterContext(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent(androidx.compose.runtime.internal.composableLambdaInstance(
            -1045466114,
            true,
            ComposeContentLambda(this, 27)
        ) as @androidx.compose.runtime.Composable () -> Unit)
        return composeView
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater makes every view inflated by this fragment see the
        // ViewInflaterContext wrapper rather than the plain host context.
        return layoutInflater.cloneInContext(ViewInflaterContext(layoutInflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed even
        // if the fragment itself stays alive.
        viewModelDelegate.value.screenState.observe(viewLifecycleOwner, NavigationObserver(this, 16))
    }

    private fun inject() {
        if (!injected) {
            injected = true
            // This cast throws ClassCastException if the generated component is not a
            // TelriroComponentImpl.
            val telriroComponentImpl = generatedComponent() as TelriroComponentImpl
            networkCapabilitiesLiveData = telriroComponentImpl.parentComponent.provideNetworkMonitor()
            val applicationComponent = telriroComponentImpl.component
            tracker = (applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker)
            inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent)
        }
    }
}
