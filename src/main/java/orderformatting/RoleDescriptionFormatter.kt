package orderformatting

/**
 * The team member role/invite status formatter (resources, role helper, date formatter) the DI root
 * builds for the active and inactive team member detail screens (ids 3 and 49).
 */
internal typealias RoleDescriptionFormatter = app.cache.support.InviteStatusTextMapper
