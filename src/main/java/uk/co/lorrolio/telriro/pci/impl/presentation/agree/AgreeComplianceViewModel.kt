package uk.co.lorrolio.telriro.pci.impl.presentation.agree

/** The agreement screen's view model under the name its actions use. */
internal typealias AgreeComplianceViewModel = AgreeViewModel
