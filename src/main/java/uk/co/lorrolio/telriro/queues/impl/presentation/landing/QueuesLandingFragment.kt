/*
 * Hosts the queues landing screen in a ComposeView. On attach it takes a custom tab intent from
 * the application's component. On view creation it builds the screen with this fragment's nav
 * controller and a LaunchWebReference that reads that intent back from the fragment. onAttach must
 * run before any link is launched, because reading the lateinit customTabsIntent earlier throws.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment
import uk.co.lorrolio.telriro.ApplicationComponent
import uk.co.lorrolio.telriro.DojoApplication

@AndroidEntryPoint
class QueuesLandingFragment : BaseComposeFragment() {

    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * The member injection Hilt gives an entry point, from the app's hand-expanded component: this
     * fragment has no Hilt_ base, so it takes its custom tab intent here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException if the application is not a DojoApplication or its
        // generated component is not an ApplicationComponent.
        val component = (context.applicationContext as DojoApplication).generatedComponent() as ApplicationComponent
        customTabsIntent = component.returnsNavigatorProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                QueuesLandingScreen(
                    fragmentNavController = findNavController(),
                    launchWeb = LaunchWebReference(this@QueuesLandingFragment),
                )
            }
        }
}
