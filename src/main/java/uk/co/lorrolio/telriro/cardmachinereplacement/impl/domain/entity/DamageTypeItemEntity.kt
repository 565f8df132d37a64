package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.entity

/** A damage type the merchant can tick on the replacement's damage list. */
typealias DamageTypeItemEntity = obrivel.ObriVel
