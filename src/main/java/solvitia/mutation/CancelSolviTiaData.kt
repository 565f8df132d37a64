package solvitia.mutation

import com.apollographql.apollo3.api.E_2

/**
 * The field name matches the cancelSolviTia root field selected by the mutation.
 */
data class CancelSolviTiaData(val cancelSolviTia: CancelSolviTia) : E_2
