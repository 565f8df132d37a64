package mapper

/**
 * The mapper the payments search params are held with (ParamsInteractor.mapper); the search filters
 * are built without reading it, so it has no members yet.
 */
class PaymentMapper
