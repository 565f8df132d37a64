/*
 * Exposes one eagerly created instance in INSTANCE and has no other members.
 */
package uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.domain;

public final class CustomersPickerDomainSingleton {
    public static final CustomersPickerDomainSingleton INSTANCE = new CustomersPickerDomainSingleton();
}
