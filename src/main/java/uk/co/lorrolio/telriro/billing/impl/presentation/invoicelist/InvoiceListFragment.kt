/*
 * Hosts the invoice list screen as a Compose view inside a fragment and wires Hilt-style
 * dependency injection by hand. On attach it builds a wrapping context, then injects the base
 * fragment's fields once from a lazily created component. The context, the layout inflater and the
 * view model factory all go through that wrapper or component. In onCreate the view model's events
 * are forwarded to an InvoiceListNavigator, and onCreateView renders InvoiceListScreen with the
 * view model and the network state set during injection, which relies on attach running before
 * views are created.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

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
import app.analytics.events.InvoiceListEvent
import app.injection.ComponentHolder
import app.injection.ViewInflaterContext
import uk.co.lorrolio.telriro.ApplicationComponent
import uk.co.lorrolio.telriro.TelriroComponentImpl
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.FunctionDelegateAdapter
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

class InvoiceListFragment : BaseComposeFragment(), GeneratedComponentManager<Any> {

    /**
     * Wraps the host context; stays null until the first attach or getContext call, then
     * ensureComponentManager reuses it.
     */
    internal var componentManager: ViewInflaterContext? = null

    /**
     * When true, getContext keeps returning the wrapper even after the fragment is detached and
     * super.getContext() is null.
     */
    internal var disableGetContext = false

    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * holder to other threads.
     */
    @Volatile
    private var generatedComponentManager: ComponentHolder? = null

    private val componentLock = Object()

    /**
     * Both onAttach overloads call injectFields, so this flag makes the injection run only once.
     */
    private var injectionDone = false

    val viewModel: InvoiceListFragmentViewModel by viewModels()

    override fun getAnalyticsEvent(): ScreenEvent2 = InvoiceListEvent.INSTANCE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectFields()
    }

    /**
     * If a wrapper already exists, its unwrapped context must be this activity; attaching to a
     * different activity makes checkState throw.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager
        Preconditions.checkState(
            componentManager == null || ComponentHolder.unwrapContext(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        injectFields()
    }

    /**
     * The first null check skips the lock once the holder exists; the second stops two racing
     * threads from each creating a holder.
     */
    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = ComponentHolder(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    /**
     * Returns null only while detached with the flag off; otherwise it returns the wrapper,
     * creating it if needed, so callers such as requireContext get the wrapped context.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !disableGetContext) {
            null
        } else {
            ensureComponentManager()
            componentManager
        }
    }

    /**
     * The viewModels delegate above obtains its factory here, so the view model is built by the
     * injection factory, which wraps the default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Uses super.getContext(), because the overridden getContext calls this method and would
     * recurse.
     */
    private fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = ViewInflaterContext(super.getContext(), this)
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as lifecycle owner, so events stop arriving once it is
        // destroyed.
        viewModel.eventState.observe(this, FunctionDelegateAdapter(InvoiceListNavigator(this), 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                InvoiceListScreen(
                    viewModel = viewModel, networkState = networkCapabilitiesLiveData
                )
            }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get a context wrapper tied to the fragment.
        return layoutInflater.cloneInContext(ViewInflaterContext(layoutInflater, this))
    }

    // Injects the base fragment's dependencies once, from the fragment component
    protected fun injectFields() {
        // The flag is set before the work, so if a step below throws, later calls skip injection.
        if (!injectionDone) {
            injectionDone = true
            // The component must be a TelriroComponentImpl, or this cast throws
            // ClassCastException.
            val fragmentComponent = generatedComponent() as InvoiceListFragmentInjector as TelriroComponentImpl
            // This live data is passed to InvoiceListScreen as networkState in onCreateView.
            networkCapabilitiesLiveData = fragmentComponent.parentComponent.provideNetworkMonitor()
            val applicationComponent = fragmentComponent.component
            tracker = applicationComponent.analyticsTrackerProvider.get() as AnalyticsTracker
            inAppMessageScreenTracker = ApplicationComponent.provideBrazeInteractor(applicationComponent)
        }
    }
}
