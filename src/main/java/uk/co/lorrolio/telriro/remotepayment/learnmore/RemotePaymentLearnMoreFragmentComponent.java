/*
 * Empty interface that injectOnce casts the learn more component to.
 */
package uk.co.lorrolio.telriro.remotepayment.learnmore;

public interface RemotePaymentLearnMoreFragmentComponent {}
