package uk.co.lorrolio.telriro.domain.entity.selectaccount

enum class CollectionStatus {
    NONE, COLLECTIONSTARTED, COLLECTIONREQUESTED, COLLECTED, UNKNOWN;

    /** Whether this status comes before [other] in the order the statuses are declared. */
    fun isLowerThan(other: CollectionStatus): Boolean = ordinal < other.ordinal
}
