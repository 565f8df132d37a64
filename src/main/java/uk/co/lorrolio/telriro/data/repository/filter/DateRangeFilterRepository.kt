package uk.co.lorrolio.telriro.data.repository.filter

/**
 * The date range filter's repository, one for the app (the DI root's binding 71, built after the
 * date range collaborator). No screen reads it yet, so it holds nothing.
 */
class DateRangeFilterRepository
