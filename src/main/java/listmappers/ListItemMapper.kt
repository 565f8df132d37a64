package listmappers

/**
 * The customers holder of the transfers list under the name the view-model switching provider
 * builds it by: ListItemMapper(customersRepository, environment).
 */
typealias ListItemMapper = customer.CustomerSelectionHolder
