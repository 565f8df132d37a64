package uk.co.lorrolio.telriro.domain.entity.pci

/**
 * One statement the merchant ticks before confirming PCI compliance. Items are matched by label.
 */
data class AgreeItemEntity(val label: String, val selected: Boolean = false)
