package solvitia.mutation

import com.apollographql.apollo3.api.Mutation

/**
 * The field name matches the cancelSolviTia root field selected by the mutation.
 */
data class CancelSolviTiaData(val cancelSolviTia: CancelSolviTia) : Mutation.Data
