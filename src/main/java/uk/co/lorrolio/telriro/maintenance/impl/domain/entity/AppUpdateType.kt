/*
 * Update kinds a check reports; forced updates map to IMMEDIATE.
 */
package uk.co.lorrolio.telriro.maintenance.impl.domain.entity

enum class AppUpdateType {
    NONE, FLEXIBLE, IMMEDIATE
}
