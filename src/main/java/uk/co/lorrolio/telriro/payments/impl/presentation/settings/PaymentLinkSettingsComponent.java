package uk.co.lorrolio.telriro.payments.impl.presentation.settings;

/**
 * inject() casts its component to this type before using it as TelriroComponentImpl.
 */
public interface PaymentLinkSettingsComponent {
}
