package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation;

/**
 * Marker interface. inject() casts a() to it, then to TelriroComponentImpl.
 */
public interface ReplacementFragmentListener {}
