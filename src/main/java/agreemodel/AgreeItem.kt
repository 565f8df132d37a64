package agreemodel

import uk.co.lorrolio.telriro.domain.entity.pci.AgreeItemEntity

/** One PCI agreement statement with its tick, as the agree screen lists it. */
typealias AgreeItem = AgreeItemEntity
