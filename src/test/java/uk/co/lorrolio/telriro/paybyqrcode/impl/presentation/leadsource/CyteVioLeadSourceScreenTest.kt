/*
 * Builds a CyteVioLeadSourceViewModel over a fresh CyteVioFormStateHolder and gives it a
 * RudderAnalyticsClient as its baseTracker. It then composes CyteVioLeadSourceContent as the ui of
 * p_2.a, with the almost-there title and the next label. Finally it waits until
 * RudderClient.b.messages holds a screen message named almostThere. The screen view is reported by
 * the composition itself: nothing in the test sends it.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_vision_common.p_2
import com.google.android.gms.measurement.internal.z_2
import com.rudderstack.android.sdk.core.RudderClient
import com.ui.dojo.theme.DojoTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo.CyteVioFormStateHolder
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.SetLeadSourceInteractor

/** J68: the pay-by-QR lead source step, in its step frame, reports its screen view ("almostThere"). */
@RunWith(RobolectricTestRunner::class)
class CyteVioLeadSourceScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun leadSourceStepReportsItsView() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The interactor writes into its own new form state holder, so nothing carries over from
        // other tests.
        val viewModel = CyteVioLeadSourceViewModel(z_2(), SetLeadSourceInteractor(CyteVioFormStateHolder()), E1_2())
        // Assigned before setContent, so the tracker is in place before anything is composed.
        viewModel.baseTracker = RudderAnalyticsClient(context, "key")
        compose.setContent {
            DojoTheme {
                p_2.a(
                    onNavigate = {},
                    titleRes = R.string.pay_by_qr_almost_there_page_title,
                    actionBtnLabelRes = R.string.pay_by_qr_entry_point_next,
                    actionBtnListener = {},
                    viewModel = viewModel,
                    ui = { CyteVioLeadSourceContent(uiState = viewModel.state.value, viewModel = viewModel) },
                )
            }
        }
        // The lookup below holds this list's lock while it scans it, so it does not iterate while
        // another holder of the same lock appends.
        val tracked = RudderClient.b.messages
        // No assertion follows. The block yields null until the event is present, and the test
        // relies on awaitOnMain's handling of a block that keeps returning null.
        awaitOnMain { synchronized(tracked) { tracked.firstOrNull { it.type == "screen" && it.eventName == "almostThere" } } }
    }
}
