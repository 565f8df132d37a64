package local

import app.config.RemotePaymentAppConfigEntity

/**
 * In-memory store of the remote payment app configs per location id, with the time each was
 * stored; an entry is served while it is younger than ttlMillis.
 */
class RemotePaymentAppConfigDao(val ttlMillis: Long) {
    val configs: MutableMap<String, RemotePaymentAppConfigEntity> = mutableMapOf()
    val timestamps: MutableMap<String, Long> = mutableMapOf()
}
