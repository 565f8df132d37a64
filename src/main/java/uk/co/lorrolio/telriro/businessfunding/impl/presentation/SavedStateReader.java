/*
 * Reads one value from a SavedStateHandle per invocation, with the key fixed by index: campaign,
 * channel, inviteId, hasCustomers, or customerData for any other index.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function0;

public final class SavedStateReader implements Function0 {
    public final int index;
    public final SavedStateHandle savedStateHandle;

    public SavedStateReader(SavedStateHandle savedStateHandle, int index) {
        this.index = index;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Campaign and channel return null when absent; the other keys substitute a
                // default.
                return (String) this.savedStateHandle.get("campaign");
            case 1:
                return (String) this.savedStateHandle.get("channel");
            case 2:
                String inviteId = (String) this.savedStateHandle.get("inviteId");
                // For example, with no inviteId stored this returns the empty string rather than
                // null.
                return inviteId == null ? "" : inviteId;
            case 3:
                Boolean hasCustomers = (Boolean) this.savedStateHandle.get("hasCustomers");
                if (hasCustomers != null) {
                    // An absent flag reads as false, and the result is boxed because invoke
                    // returns Object.
                    return hasCustomers.booleanValue();
                }
                return false;
            default:
                String customerData = (String) this.savedStateHandle.get("customerData");
                return customerData == null ? "" : customerData;
        }
    }
}
