package uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore

/** The learn-more screen's one navigation event: close the screen. */
object PciLearnMoreEvent
