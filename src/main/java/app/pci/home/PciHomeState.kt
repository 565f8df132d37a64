package app.pci.home

import app.presets.OnceValue

/**
 * Immutable screen snapshot; date, notes, status and error may each be null.
 */
data class PciHomeState(
    val isLoading: Boolean,
    val date: PciDate?,
    val notes: PciNotes?,
    val status: PciStatus?,
    val showLearnMoreBanner: Boolean,
    val articles: List<app.pci.model.PciNote>,
    val buttonType: ButtonType,
    val error: OnceValue<*>?)

/** Whether the list opens with the learn-more banner (the intro item): only when not compliant. */
val PciHomeState.showIntro: Boolean get() = showLearnMoreBanner
