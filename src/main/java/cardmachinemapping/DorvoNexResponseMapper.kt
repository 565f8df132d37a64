package cardmachinemapping

/**
 * The card machine response mapper the DI root hands to the card machine gateway's dependencies
 * (di.Dependencies.responseMapper). The gateway maps its query results itself, so the mapper
 * carries no members.
 */
class DorvoNexResponseMapper
