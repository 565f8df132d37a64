package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.compose.runtime.currentComposer
import app.dorvonex.model.UiMachineNameEntity
import dorvonex.DisplayDorvoNexEditEvent
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.R
import androidx.fragment.app.setFragmentResult
import com.google.android.material.snackbar.Snackbar
import dorvonex.OpenDorvoNexDetails

@AndroidEntryPoint
class DorvoNexEditFragment : Hilt_DorvoNexEditFragment() {

    /**
     * Arguments are read lazily on first access, which is in onCreate, after newInstance has set
     * them.
     */
    private val dorvoNexId by lazy { arguments?.getString(EXTRA_MACHINE_ID) }
    private val terminalId by lazy { arguments?.getString(EXTRA_TERMINAL_ID) }
    private val dorvoNexName by lazy { arguments?.getString(EXTRA_MACHINE_NICKNAME) }
    private val dorvoNexNameLabel by lazy { getString(R.string.card_machine_edit_name_label) }
    private val dorvoNexNameHint by lazy { getString(R.string.card_machine_edit_name_hint) }
    private val screenEvent by lazy { DorvoNexEditSupplier(this, 5)() as ScreenEvent2 }

    /**
     * The terminal id, serial number and status arguments as DorvoNexEditSupplier reads them
     * (roles 1, 3 and 4) for the screen event: null when absent.
     */
    @JvmField val terminalIdArgument: Lazy<String?> = lazy(DorvoNexEditSupplier(this, 1) as () -> String?)
    @JvmField val serialNumber: Lazy<String?> = lazy(DorvoNexEditSupplier(this, 3) as () -> String?)
    @JvmField val machineStatus: Lazy<String?> = lazy(DorvoNexEditSupplier(this, 4) as () -> String?)

    /** The view model, as the screen content reads it. */
    @JvmField internal val viewModelLazy = viewModels<DorvoNexEditViewModel>()

    private val viewModel: DorvoNexEditViewModel by viewModelLazy

    override fun getAnalyticsEvent(): ScreenEvent2 = screenEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read each lazy value once so the null checks below carry over to the usage
        val name = dorvoNexName
        val machineId = dorvoNexId
        val terminal = terminalId
        // Any missing or empty argument clears loading and posts an error instead of building the
        // edit state, so no DisplayDorvoNexEditEvent ever carries an empty name or id.
        if (name.isNullOrEmpty() || machineId.isNullOrEmpty() || terminal.isNullOrEmpty()) {
            viewModel.onAllJobsDone()
            viewModel.postError(Throwable())
        } else {
            // initialValue and value both start as the stored name. The machine id argument is
            // passed as locationId. Assigning value directly is allowed because onCreate runs on
            // the main thread.
            viewModel.mutableDorvoNexState.value = DisplayDorvoNexEditEvent(
                UiMachineNameEntity(
                    initialValue = name,
                    value = name,
                    hint = null,
                    locationId = machineId,
                    terminalId = terminal,
                    selected = true
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                DorvoNexEditContent(this@DorvoNexEditFragment, 1).invoke(currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so these observers are dropped with the view and added
        // again once when the view is recreated.
        viewModel.saveResultEvent.observe(viewLifecycleOwner, ::openDorvoNexDetailsFragment)
        viewModel.errors.observe(viewLifecycleOwner, ::showError)
    }

    /** Closes the screen (the screen's back button). */
    fun closeScreen() = navigateBack()

    /**
     * After a saved name: hands the machine's ids back to the details screen (which reloads its
     * details on this result) and closes the screen.
     */
    private fun openDorvoNexDetailsFragment(event: OpenDorvoNexDetails) {
        setFragmentResult(
            "request_key_card_machine_name_edited",
            bundleOf("KEY_LOCATION_ID" to event.locationId, "KEY_TERMINAL_ID" to event.terminalId),
        )
        navigateBack()
    }

    /** Shows an error as a snackbar: its message, else the generic error text. */
    private fun showError(error: Throwable) {
        val view = view ?: return
        Snackbar.make(view, error.message ?: getString(R.string.global_error_generic), Snackbar.LENGTH_LONG).show()
    }

    companion object {
        // The argument keys the details screen navigates here with
        private const val EXTRA_MACHINE_ID = "KEY_LOCATION_ID"
        private const val EXTRA_TERMINAL_ID = "KEY_TERMINAL_ID"
        private const val EXTRA_MACHINE_NICKNAME = "KEY_MACHINE_NAME"

        /**
         * The parameters are non-null, but an empty string still gets through here and onCreate
         * then treats it as missing.
         */
        fun newInstance(
            machineId: String,
            terminalId: String,
            nickname: String
        ): DorvoNexEditFragment {
            return DorvoNexEditFragment().apply {
                arguments = bundleOf(
                    EXTRA_MACHINE_ID to machineId,
                    EXTRA_TERMINAL_ID to terminalId,
                    EXTRA_MACHINE_NICKNAME to nickname
                )
            }
        }
    }
}
