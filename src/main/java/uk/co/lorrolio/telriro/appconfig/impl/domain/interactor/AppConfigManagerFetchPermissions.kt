package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

/**
 * Requests the permissions of the given customer from the server.
 *
 * @param customerId The currently selected customer.
 *
 * @return The result of the fetch attempt.
 */
internal suspend fun AppConfigManager.fetchPermissions(customerId: String) =
    permissionsRepository.getPermissions(customerId)
