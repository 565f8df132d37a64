/*
 * Empty interface, so implementing it requires no methods.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens;

public interface LandingScreenListener {
}
