package data

/**
 * The payments filter's source of filter values, as the filter's label mapper
 * (`payments.impl.presentation.filters.mapper.FilterMapper`) holds it. The mapper reads none of
 * its members, so it declares none.
 */
interface Repository
