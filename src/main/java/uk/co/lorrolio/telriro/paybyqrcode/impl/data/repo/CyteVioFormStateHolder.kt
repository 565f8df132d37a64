/*
 * Holds one CyteVioFlowCacheData, created with the holder and never reassigned.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo

import app.cache.CyteVioFlowCacheData

class CyteVioFormStateHolder {
    val state = CyteVioFlowCacheData()
}
