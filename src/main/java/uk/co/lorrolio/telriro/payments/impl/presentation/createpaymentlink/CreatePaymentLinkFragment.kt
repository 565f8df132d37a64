package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

@AndroidEntryPoint
public class CreatePaymentLinkFragment : BaseComposeFragment() {
    /**
     * Scoped to this fragment, so entered values survive configuration changes while the fragment
     * remains.
     */
    private val viewModel: CreatePaymentLinkViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Collection pauses below STARTED, so no state updates reach the screen while it is in
            // the background.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // This flow has no current value of its own, so it needs a starting one; the screen
            // gets null until the first emission.
            val totalVatAmount by viewModel.totalVatAmount.collectAsStateWithLifecycle(null)
            val amountText by viewModel.amountInput.collectAsStateWithLifecycle()
            val descriptionText by viewModel.descriptionInput.collectAsStateWithLifecycle()
            val quantityText by viewModel.quantityInput.collectAsStateWithLifecycle()
            val vatPercentageText by viewModel.vatPercentageInput.collectAsStateWithLifecycle()
            val priceIncludesVat by viewModel.priceIncludesVat.collectAsStateWithLifecycle()
            val collectionOption by viewModel.collectionOption.collectAsStateWithLifecycle()
            val emailInput by viewModel.emailInput.collectAsStateWithLifecycle()

            // Cancel and back navigation both go through navigateBack.
            CreatePaymentLinkScreen(
                uiState = uiState,
                totalVatAmount = totalVatAmount,
                amountText = amountText,
                descriptionText = descriptionText,
                quantityText = quantityText,
                vatPercentageText = vatPercentageText,
                priceIncludesVat = priceIncludesVat,
                collectionOption = collectionOption,
                emailInput = emailInput,
                onAmountChange = viewModel::setAmount,
                onDescriptionChange = viewModel::setDescription,
                onQuantityChange = viewModel::setQuantity,
                onVatPercentageChange = viewModel::setVatPercentage,
                onPriceIncludesVatChange = viewModel::setPriceIncludesVat,
                onCollectionOptionChange = viewModel::setCollectionOption,
                onEmailChange = viewModel::setEmailInput,
                onGenerateLinkClick = viewModel::generateLink,
                onCancelClick = ::navigateBack,
                onBackNavClick = ::navigateBack
            )
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view's lifecycle rather than the fragment's, so a recreated view does not
        // add a second observer that navigates twice.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { directions ->
            findNavController().navigate(directions)
        }
    }
}
