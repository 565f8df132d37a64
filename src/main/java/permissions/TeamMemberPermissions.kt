package permissions

/**
 * The active team member screen's permissions/title holder: the DI root builds it as
 * CompositeHolder(role formatter, 6, resources, labels) (id 3).
 */
typealias TeamMemberPermissions = composite.CompositeHolder
