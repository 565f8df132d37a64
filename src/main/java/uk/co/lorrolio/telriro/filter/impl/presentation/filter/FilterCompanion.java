/*
 * Empty type; FilterDefaults holds its single shared instance as Companion.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter;

public final class FilterCompanion {
}
