/*
 * Five outcome constants for a supervisor code update, including PARTIALFAILED and UNKNOWN.
 */
package uk.co.lorrolio.telriro.domain.entity.selectaccount

enum class UpdateSupervisorCodeStatus {
    SUCCESS, PENDING, FAILED, UNKNOWN, PARTIALFAILED;
}
