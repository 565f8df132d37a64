/*
 * Abstract FundingRoute subtype that adds no members of its own.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation;

public abstract class FundingScreen extends FundingRoute {
}
