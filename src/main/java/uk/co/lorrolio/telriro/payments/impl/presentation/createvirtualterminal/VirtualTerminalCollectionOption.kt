/*
 * Customer details a payment collects; PayButtonAction maps each option to address flags.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

enum class VirtualTerminalCollectionOption { BILLING, BILLING_AND_SHIPPING }
