package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

import obrivel.ObriVel

/** Whether the damage type is ticked, under the name the damage list's steps read it by. */
internal val ObriVel.selected: Boolean
    get() = isSelected

/** This damage type ticked or not, in the named form the damage list's steps write. */
internal fun ObriVel.withSelected(selected: Boolean): ObriVel = withSelected(isSelected = selected)
