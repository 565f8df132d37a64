package uk.co.lorrolio.telriro.domain.entity.selectaccount

enum class CollectionStatus {
    NONE, COLLECTIONSTARTED, COLLECTIONREQUESTED, COLLECTED, UNKNOWN;
}
