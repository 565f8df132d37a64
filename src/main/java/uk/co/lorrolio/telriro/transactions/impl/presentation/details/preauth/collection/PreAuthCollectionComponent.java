/*
 * An empty interface; the generated component is cast to it, then to TelriroComponentImpl.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection;

public interface PreAuthCollectionComponent {}
