package permissions

/** What the contact selection screen is handed to check with: the DI root's resource provider. */
typealias PermissionsChecker = providers.ResourceProvider
