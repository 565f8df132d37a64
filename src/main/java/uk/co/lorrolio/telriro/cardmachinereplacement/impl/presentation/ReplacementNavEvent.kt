package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

/**
 * A navigation step of the replacement flow, handed from its screens to the replacement host.
 */
interface ReplacementNavEvent
