/*
 * Empty interface; ActivityContextListener casts the activity's component through it before the
 * concrete cast.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation;

public interface BusinessFundingComponent {
}
