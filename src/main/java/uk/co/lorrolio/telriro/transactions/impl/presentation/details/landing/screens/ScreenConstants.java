/*
 * Final class with no members, holding no state and no behaviour.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens;

public final class ScreenConstants {
}
