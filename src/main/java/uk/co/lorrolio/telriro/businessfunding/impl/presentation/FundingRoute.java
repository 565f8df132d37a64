/*
 * Base type for navigation events, extended by the GoTo routes and by FundingScreen.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation;

public abstract class FundingRoute {
}
