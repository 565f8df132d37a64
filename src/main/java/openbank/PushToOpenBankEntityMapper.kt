package openbank

/**
 * The open-banking mapper the transfers mapper role (B_2) is built over. Nothing calls a member of
 * it yet: B_2 only keeps it among its parts.
 */
class PushToOpenBankEntityMapper
