package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import app.pci.home.PciHomeAction

/** The note that opens the dialer at [phoneNumber]. */
internal fun OpenDialer(phoneNumber: String): PciHomeAction = app.pci.home.OpenDialer(phoneNumber)

/** Opens the dialer from a click: the support number, or the customer service number when null. */
internal suspend fun openDialerDeferred(phoneNumber: String?, viewModel: PciHomeViewModel) =
    viewModel.openDialer(phoneNumber)
