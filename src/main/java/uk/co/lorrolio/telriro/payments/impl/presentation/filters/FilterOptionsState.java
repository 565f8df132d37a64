package uk.co.lorrolio.telriro.payments.impl.presentation.filters;

/**
 * Final class that declares no fields, constructors or methods here.
 */
public final class FilterOptionsState {
}
