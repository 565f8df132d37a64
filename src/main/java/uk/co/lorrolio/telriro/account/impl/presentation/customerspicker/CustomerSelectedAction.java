package uk.co.lorrolio.telriro.account.impl.presentation.customerspicker;

import app.dorvonex.data.CustomerEntity;
import app.sheet.BottomSheetItem;

import functions.NoArgAction;
import functions.OneArgAction;

import kotlin.Unit;

/**
 * Click handler for a bottom sheet row. It passes the row's payload to the callback only when that
 * payload is a CustomerEntity.
 */
public final class CustomerSelectedAction implements NoArgAction {
    public final BottomSheetItem source;
    public final OneArgAction onCustomerSelected;

    public CustomerSelectedAction(BottomSheetItem bottomSheetItem, OneArgAction onCustomerSelected) {
        this.source = bottomSheetItem;
        this.onCustomerSelected = onCustomerSelected;
    }

    @Override
    public final Object invoke() {
        Object payload = this.source.payload;
        CustomerEntity customer;
        if (payload instanceof CustomerEntity) {
            customer = (CustomerEntity) payload;
        } else {
            customer = null;
        }
        // A null or non-customer payload is dropped without error, so the callback never receives
        // null.
        if (customer != null) {
            this.onCustomerSelected.invoke(customer);
        }
        return Unit.INSTANCE;
    }
}
