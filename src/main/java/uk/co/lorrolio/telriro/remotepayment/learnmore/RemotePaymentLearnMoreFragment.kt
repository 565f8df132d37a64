/*
 * A Hilt-injected fragment whose whole view is a ComposeView showing
 * RemotePaymentLearnMoreContent. Its back action calls navigateBack. Its contact-support action
 * reads the support number string through dialerNavigator.a_2 and passes it to dialerNavigator.b.
 */
package uk.co.lorrolio.telriro.remotepayment.learnmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.launchdarkly.sdk.android.F_2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.co.lorrolio.telriro.R

@AndroidEntryPoint
class RemotePaymentLearnMoreFragment : Hilt_RemotePaymentLearnMoreFragment() {

    /**
     * Hilt fills this field when the fragment attaches, before onCreateView, so the support lambda
     * can use it.
     */
    @Inject
    lateinit var dialerNavigator: F_2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RemotePaymentLearnMoreContent(
                    onNavigateBack = { navigateBack() },
                    onContactSupport = {
                        dialerNavigator.b(
                            dialerNavigator.a_2.getString(R.string.support_number_get_in_touch)
                        )
                    }
                )
            }
        }
    }
}
