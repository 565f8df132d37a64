/*
 * Handles back navigation from product selection. In the replacement flow it saves the quantity of
 * one fixed product to the quantity store and then calls onBackClicked; otherwise it sends
 * BackEvent on the view model's event channel. Both paths track confirmation first and end by
 * passing the result of listState's h() to setCount with listStateHolder.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection;

import androidx.compose.runtime.K0;
import androidx.compose.runtime.b0_2;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;

import kotlin.Unit;

import app.checkout.items.DorvoNexProductItem;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BackEvent;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;

public final class ProductSelectionBackAction implements Function0 {
    /**
     * Selects the replacement path in invoke.
     */
    public final boolean isReplacement;
    public final b0_2 listState;
    public final b0_2 listStateHolder;
    public final DorvoNexOrderViewModel viewModel;

    public ProductSelectionBackAction(boolean isReplacement, DorvoNexOrderViewModel dorvoNexOrderViewModel, b0_2 listState, b0_2 listStateHolder) {
        this.isReplacement = isReplacement;
        this.viewModel = dorvoNexOrderViewModel;
        this.listState = listState;
        this.listStateHolder = listStateHolder;
    }

    @Override
    public final Object invoke() {
        Object product = null;
        Integer quantity = null;
        if (this.isReplacement) {
            // Takes the first product whose id equals the fixed string; products must be an
            // Iterable of DorvoNexProductItem values, or the casts throw.
            Iterator iterator = ((Iterable) this.viewModel.getUiState().products).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((DorvoNexProductItem) next).id.equals("locations.priveDex.model:paxA920Portable")) {
                    product = next;
                    break;
                }
            }
            DorvoNexProductItem dorvoNexProductItem = (DorvoNexProductItem) product;
            if (dorvoNexProductItem != null) {
                quantity = dorvoNexProductItem.quantity;
            }
            // quantity stays null when no product matches or when the matching product's quantity
            // is null, and then nothing is saved.
            if (quantity != null) {
                this.viewModel.contactRepository.editFlow.quantityStore.saveProductQuantity(quantity);
            }
            this.viewModel.trackConfirmation();
            this.viewModel.onBackClicked();
        } else {
            this.viewModel.trackConfirmation();
            this.viewModel.eventChannel.setValue(BackEvent.INSTANCE);
        }
        // Runs on both paths, after the back handling.
        ProductSelectionKt.setCount(this.listStateHolder, ((K0) this.listState).h());
        return Unit.INSTANCE;
    }
}
