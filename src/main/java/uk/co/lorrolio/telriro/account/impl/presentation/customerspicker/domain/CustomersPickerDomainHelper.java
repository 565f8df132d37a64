/*
 * Final class with no fields and an empty public no-argument constructor.
 */
package uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.domain;

public final class CustomersPickerDomainHelper {
    public CustomersPickerDomainHelper() {
    }
}
