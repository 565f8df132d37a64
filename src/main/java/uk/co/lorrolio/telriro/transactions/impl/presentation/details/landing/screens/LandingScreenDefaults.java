/*
 * Empty final class that declares no fields or methods.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens;

public final class LandingScreenDefaults {
}
