package uk.co.lorrolio.telriro.pci.impl.domain

/**
 * @property msg the message to send when throwing this exception
 */
data class StatusAlreadyCompliantException(val msg: String? = null): Exception(msg)
