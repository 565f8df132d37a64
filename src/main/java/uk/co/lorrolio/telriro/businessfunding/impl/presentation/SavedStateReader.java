package uk.co.lorrolio.telriro.businessfunding.impl.presentation;

import androidx.lifecycle.l0_2;

import kotlin.jvm.functions.Function0;

/**
 * index picks the key read by invoke: 0 is campaign, 1 channel, 2 inviteId, 3 hasCustomers, and
 * any other value customerData.
 */
public final class SavedStateReader implements Function0 {
    public final int index;
    public final l0_2 savedStateHandle;

    public SavedStateReader(l0_2 savedStateHandle, int index) {
        this.index = index;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // campaign and channel are returned as fetched, so callers must accept null.
                return (String) this.savedStateHandle.b("campaign");
            case 1:
                return (String) this.savedStateHandle.b("channel");
            case 2:
                // inviteId and customerData fall back to "" and hasCustomers to false. A stored
                // value of another type throws ClassCastException.
                String inviteId = (String) this.savedStateHandle.b("inviteId");
                return inviteId == null ? "" : inviteId;
            case 3:
                Boolean hasCustomers = (Boolean) this.savedStateHandle.b("hasCustomers");
                if (hasCustomers != null) {
                    return hasCustomers.booleanValue();
                }
                return false;
            default:
                String customerData = (String) this.savedStateHandle.b("customerData");
                return customerData == null ? "" : customerData;
        }
    }
}
