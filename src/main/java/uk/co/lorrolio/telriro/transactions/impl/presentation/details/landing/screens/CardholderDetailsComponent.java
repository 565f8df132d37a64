/*
 * Empty marker interface that Hilt_CardholderDetailsFragment casts its component to during
 * injection.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens;

public interface CardholderDetailsComponent {
}
