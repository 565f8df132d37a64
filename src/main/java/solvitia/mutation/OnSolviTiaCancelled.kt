package solvitia.mutation

/**
 * response is the only field the mutation selects on SolviTiaCancelled.
 */
data class OnSolviTiaCancelled(val response: String)
