/*
 * Declares an empty final class with no fields or methods.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection;

public final class PreAuthCollectionHolder {}
