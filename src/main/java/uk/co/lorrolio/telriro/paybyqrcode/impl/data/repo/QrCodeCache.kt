package uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo

/**
 * The pay-by-QR form state under the name the application component builds it by.
 */
typealias QrCodeCache = CyteVioFormStateHolder
