/*
 * Shows a Compose-built details screen for one location and terminal, whose ids come from the
 * fragment arguments. onCreate starts collecting the view model's stateFlow, handing each value to
 * DorvoNexDetailsEventCollector, and then asks the view model to load the details for those ids.
 * onCreateView returns a ComposeView that renders DorvoNexDetailsContent for this fragment. Once
 * the view exists, two fragment result listeners repeat the load request with ids from the result
 * bundle, so that edits made on other screens refresh this one. Argument-backed values are lazy,
 * so they are read only on first access, which must come after the arguments are set.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.browser.customtabs.CustomTabsIntent as ReturnsNavigator
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.viewmodel.DorvoNexDetailsViewModel

@AndroidEntryPoint
public class DorvoNexDetailsFragment : Hilt_DorvoNexDetailsFragment() {

    @Inject
    public lateinit var uiDependency: ReturnsNavigator

    /**
     * orEmpty turns a missing argument into "", so the load request in onCreate never receives
     * null.
     */
    internal val locationId: String by lazy { requireArguments().getString("KEY_LOCATION_ID").orEmpty() }
    internal val terminalId: String by lazy { requireArguments().getString("KEY_TERMINAL_ID").orEmpty() }
    private val displayName: String by lazy { requireArguments().getString("KEY_DISPLAY_NAME").orEmpty() }
    private val supervisorCode: String by lazy { requireArguments().getString("KEY_SUPERVISOR_CODE").orEmpty() }
    /**
     * Built on first use from DorvoNexDetailsValueProvider role 4; the cast throws
     * ClassCastException if that value is not a ScreenEvent2.
     */
    private val analyticsDelegate: ScreenEvent2 by lazy { DorvoNexDetailsValueProvider(this, 4)() as ScreenEvent2 }
    public val viewModel: DorvoNexDetailsViewModel by viewModels()
    override fun getAnalyticsEvent(): ScreenEvent2 = analyticsDelegate

    /** The custom tab intent the screen opens its web links with. */
    internal val customTabsIntent: ReturnsNavigator get() = uiDependency

    /**
     * The terminal id, serial number and status arguments as DorvoNexDetailsValueProvider reads
     * them (roles 1 to 3): null when absent.
     */
    @JvmField val terminalIdArgument: Lazy<String?> = lazy(DorvoNexDetailsValueProvider(this, 1) as () -> String?)
    @JvmField val argumentThree: Lazy<String?> = lazy(DorvoNexDetailsValueProvider(this, 2) as () -> String?)
    @JvmField val argumentFour: Lazy<String?> = lazy(DorvoNexDetailsValueProvider(this, 3) as () -> String?)
    /**
     * Delegating to the shared Lazy objects means each provider runs at most once, whether it is
     * read through the field or through the property.
     */
    internal val serial: String? by argumentThree
    internal val status: String? by argumentFour

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lifecycleScope is tied to the fragment rather than its view, so collection lasts until
        // the fragment is destroyed and survives view recreation.
        lifecycleScope.launch {
            viewModel.stateFlow.collect(DorvoNexDetailsEventCollector(fragment = this@DorvoNexDetailsFragment))
        }

        // onCreate runs again when the fragment is recreated, so the load is requested again,
        // still using the original arguments.
        viewModel.showDorvoNexDetails(locationId, terminalId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            DorvoNexDetailsContent(this@DorvoNexDetailsFragment, 1).invoke(currentComposer, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is registered on the parent fragment manager with this fragment as
        // lifecycle owner, and the bundle ids may be null, unlike the arguments.
        setFragmentResultListener("request_key_card_machine_name_edited") { _, bundle ->
            viewModel.showDorvoNexDetails(
                locationId = bundle.getString("KEY_LOCATION_ID"),
                terminalId = bundle.getString("KEY_TERMINAL_ID")
            )
        }
        // A supervisor code update is handled the same way as a rename: the details are reloaded
        // for the returned ids.
        setFragmentResultListener("request_key_supervisor_code_updated") { _, bundle ->
            viewModel.showDorvoNexDetails(
                locationId = bundle.getString("KEY_LOCATION_ID"),
                terminalId = bundle.getString("KEY_TERMINAL_ID")
            )
        }
    }

    companion object
}
