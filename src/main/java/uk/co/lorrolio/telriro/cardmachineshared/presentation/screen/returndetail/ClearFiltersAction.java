/*
 * Zero-argument callback that resets the return-detail view model to an empty selection and then
 * calls onDone. Both branches of the variant switch run the same steps, so the variant number
 * passed in does not change the outcome.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ClearFiltersAction implements Function0 {
    public final int variant;
    public final ReturnDetailViewModel viewModel;
    public final Function0 onDone;

    public ClearFiltersAction(ReturnDetailViewModel returnDetailViewModel, Function0 onDone, int i) {
        this.variant = i;
        this.viewModel = returnDetailViewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ReturnDetailViewModel returnDetailViewModel = this.viewModel;
                ReturnDetailState state = returnDetailViewModel.getState();
                // EmptyList.INSTANCE is one shared immutable instance, so the new state, items and
                // selectedItems all point at the same empty list.
                EmptyList list = EmptyList.INSTANCE;
                // The state is replaced first, then items and selectedItems are cleared, and only
                // after that does onDone run, so the callback sees a fully reset model.
                returnDetailViewModel.setState(ReturnDetailState.copy(state, true, list, null, null, null, null, null, null, false, null, 1020));
                returnDetailViewModel.items = list;
                returnDetailViewModel.selectedItems = list;
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                ReturnDetailViewModel returnDetailViewModel = this.viewModel;
                ReturnDetailState state = returnDetailViewModel.getState();
                EmptyList list = EmptyList.INSTANCE;
                returnDetailViewModel.setState(ReturnDetailState.copy(state, true, list, null, null, null, null, null, null, false, null, 1020));
                returnDetailViewModel.items = list;
                returnDetailViewModel.selectedItems = list;
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
