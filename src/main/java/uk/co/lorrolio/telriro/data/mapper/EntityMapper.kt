package uk.co.lorrolio.telriro.data.mapper

/**
 * The entity mapper the team member remove repository's z_2 role 26 is built over (DI id 135).
 * The repository maps its mutation result itself, so nothing here is called.
 */
class EntityMapper
