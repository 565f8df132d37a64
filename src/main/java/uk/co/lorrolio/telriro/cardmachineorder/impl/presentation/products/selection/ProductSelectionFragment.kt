/*
 * Hosts the product selection screen as a Compose UI inside a Hilt fragment and turns the screen's
 * navigation events into Navigation component actions. The composable receives the inherited
 * viewModel and a callback into onNavigationEvent. The in-screen back button, the system back
 * press and NavigateUp all run clearAndNavigateUp. It empties the selection state and then pops
 * the back stack. The replacement-flow flag from the fragment arguments feeds both the analytics
 * screen event and the arguments for the view-more screen.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import app.analytics.events.SelectProductsScreen

import com.altalix.analytics.ScreenEvent2

import dagger.hilt.android.AndroidEntryPoint

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.AddressSelectionEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderBaseFragment
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateUp
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NoPaymentOptionsEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ViewMoreProductsEvent
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

@AndroidEntryPoint
internal class ProductSelectionFragment : Hilt_ProductSelectionFragment() {

    /**
     * All three lazies read requireArguments, so their declaration order does not matter, but the
     * first access must come after arguments are set or it throws.
     */
    private val analyticsScreen by lazy { SelectProductsScreen(productSelectionArgs, replacementFlowFlag) }
    /**
     * getBoolean yields false when the key is absent, so a missing argument means the normal flow.
     */
    private val replacementFlowFlag: Boolean by lazy {
        productSelectionArgs.getBoolean("isReplacementFlow")
    }
    private val productSelectionArgs: Bundle by lazy { requireArguments() }
    override fun getAnalyticsEvent(): ScreenEvent2 = analyticsScreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Navigation requests raised inside the composable are routed back to
                // onNavigationEvent below.
                ProductSelectionDestination(
                    navigationEventHandler = this@ProductSelectionFragment::onNavigationEvent,
                    dorvoNexOrderViewModel = viewModel,
                    backButtonAction = { clearAndNavigateUp() }
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tying the callback to viewLifecycleOwner removes it with the view, and passing true
        // makes it intercept every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    clearAndNavigateUp()
                }
            })
    }

    override fun onNavigationEvent(event: DorvoNexOrderNavigationEvent) {
        // Events not listed fall to the else branch and are ignored.
        when (event) {
            is NavigateUp                -> clearAndNavigateUp()
            is ViewMoreProductsEvent     -> findNavController().navigateToAction(
                actionId = R.id.action_productSelectionFragment_to_productViewMoreFragment,
                args = bundleOf("isReplacementFlow" to replacementFlowFlag))

            is AddressSelectionEvent     -> findNavController().navigateToAction(
                actionId = R.id.action_productSelectionFragment_to_addressSelectionFragment)

            is NoPaymentOptionsEvent     -> findNavController().navigateToAction(
                actionId = R.id.action_productSelectionFragment_to_noPaymentOptionsFragment)

            else                         -> Unit
        }
    }

    // Drops the current product selection before leaving the screen.
    override fun clearAndNavigateUp() {
        // Only the three selection fields are reset; copy keeps every other field of the current
        // state unchanged.
        viewModel.setState(
            viewModel.currentState.copy(
                selectedProducts = emptyList(),
                isProductSelected = false,
                selectedProduct = null
            )
        )
        findNavController().navigateUp()
    }
}
