/*
 * Collects one-shot screen events for the details fragment and acts on each one.
 * HowToChangeSupervisorCode opens its url through u5_2.a, using the fragment's customTabsIntent
 * and activity. EditRoleUiState navigates to the return-or-replace reason screen, passing the
 * fragment's terminal and location ids.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.mlkit_vision_barcode.u5_2
import app.presets.OnceValue
import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

internal class DorvoNexDetailsEventCollector(
    private val fragment: DorvoNexDetailsFragment,
) :
    FlowCollector<OnceValue<DorvoNexDetailsBase?>> {
    override suspend fun emit(value: OnceValue<DorvoNexDetailsBase?>) {
        // Take the one-shot event and clear it so it is handled only once
        val content = value.content
        value.content = null
        // A null content does nothing, and that includes a value already cleared by an earlier
        // emit.
        content?.run {
            when (this) {
                is HowToChangeSupervisorCode -> {
                    // The trailing lambda builds its message only when it is called, and names the
                    // fragment class and the url.
                    u5_2.a(
                        fragment.customTabsIntent,
                        fragment.requireActivity(),
                        url,
                        {
                            "${fragment::class.java.simpleName} -> $url not supported"
                        },
                    )
                }

                // This case is matched by equality rather than is. The when has no else branch, so
                // other DorvoNexDetailsBase values are ignored.
                EditRoleUiState -> {
                    fragment.findNavController().navigateToAction(
                        R.id.action_dorvoNexDetailsFragment_to_dorvoNexReturnOrReplaceReasonFragment,
                        bundleOf(
                            "KEY_TERMINAL_ID" to fragment.terminalId,
                            "KEY_LOCATION_ID" to fragment.locationId,
                        )
                    )
                }
            }
        }
    }
}
