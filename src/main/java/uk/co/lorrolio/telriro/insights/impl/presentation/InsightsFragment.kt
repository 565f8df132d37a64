/*
 * Shows a Compose screen for insights: a scaffold whose back action goes to the activity, and a
 * result section with a title, a description and one call-to-action button. Tapping the button
 * calls the view model's onAccessInsightsClicked. The view model then emits an
 * InsightsNavigationEvent, which this fragment observes from onViewCreated. For OpenWeb, the
 * fragment passes the injected custom tabs intent, the activity, the URL and a DispatchingAction
 * to u5_2.a.
 */
package uk.co.lorrolio.telriro.insights.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import uk.co.lorrolio.telriro.core.ui.BaseScaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.u5_2

import androidx.browser.customtabs.CustomTabsIntent as CustomTabsIntentWrapper

import app.dispatch2.DispatchingAction

import app.analytics.events.OverviewEvent

import javax.inject.Inject

import presentation.ui.text.StdCta

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.ShowResultSection

class InsightsFragment : Hilt_InsightsFragment() {

    private val viewModel: InsightsViewModel by viewModels()

    /**
     * Set by injection; because it is lateinit, reading it before that happens throws.
     */
    @Inject
    lateinit var customTabsIntent: CustomTabsIntentWrapper

    override fun getAnalyticsEvent() = OverviewEvent.INSTANCE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BaseScaffold(onBackClicked = requireActivity().onBackPressedDispatcher::onBackPressed) { _ ->
                    ShowResultSection(
                        title = g5_2.h(currentComposer, R.string.insights_message_title),
                        description = g5_2.h(currentComposer, R.string.insights_message_description),
                        cta = listOf(
                            StdCta(
                                text = g5_2.h(currentComposer, R.string.insights_message_action),
                                onClick = viewModel::onAccessInsightsClicked
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view registers a fresh one.
        viewModel.openWebEvents.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    private fun onNavigationEvent(event: InsightsNavigationEvent) {
        // InsightsNavigationEvent is sealed and OpenWeb is its only subtype, so any new subtype
        // needs its own branch here.
        when (event) {
            is InsightsNavigationEvent.OpenWeb -> {
                val title = getString(R.string.global_navigation_insights_menu_item)
                u5_2.a(
                    customTabsIntent,
                    requireActivity(),
                    event.url,
                    DispatchingAction(this, 20, title, event.url)
                )
            }
        }
    }
}
