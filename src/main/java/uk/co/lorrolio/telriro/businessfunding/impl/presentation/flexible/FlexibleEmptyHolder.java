/*
 * Declares only an empty final class, with no fields or methods.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible;

public final class FlexibleEmptyHolder {}
