/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation;

public interface ReplacementFragmentEntryPoint {}
