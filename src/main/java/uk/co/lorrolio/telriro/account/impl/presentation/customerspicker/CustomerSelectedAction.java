/*
 * Run as a no-argument Kotlin function when a bottom-sheet item is picked: it reads the item's
 * payload and hands it to onCustomerSelected only if it is a CustomerEntity, then returns Unit.
 */
package uk.co.lorrolio.telriro.account.impl.presentation.customerspicker;

import app.dorvonex.data.CustomerEntity;
import app.sheet.BottomSheetItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CustomerSelectedAction implements Function0<Object> {
    public final BottomSheetItem source;
    public final Function1 onCustomerSelected;

    public CustomerSelectedAction(BottomSheetItem bottomSheetItem, Function1 onCustomerSelected) {
        this.source = bottomSheetItem;
        this.onCustomerSelected = onCustomerSelected;
    }

    @Override
    public final Object invoke() {
        Object payload = this.source.getPayload();
        CustomerEntity customer;
        // instanceof is false for null, so a missing payload or any other type skips the handler
        // without an error.
        if (payload instanceof CustomerEntity) {
            customer = (CustomerEntity) payload;
        } else {
            customer = null;
        }
        if (customer != null) {
            this.onCustomerSelected.invoke(customer);
        }
        return Unit.INSTANCE;
    }
}
