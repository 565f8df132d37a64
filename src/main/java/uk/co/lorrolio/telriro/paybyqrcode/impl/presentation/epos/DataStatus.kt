/*
 * Three phases of loading the EPOS list: in progress, succeeded, failed.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos

enum class DataStatus {
    LOADING,
    LOADED,
    ERROR
}
