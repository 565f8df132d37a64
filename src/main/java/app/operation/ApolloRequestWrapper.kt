/*
 * Same shape as ApolloRequestHolder: an ApolloRequest exposed as AnimatedOtpContent.
 */
package app.operation

import com.apollographql.apollo3.api.ApolloRequest as e_2

class ApolloRequestWrapper(val request: e_2<*>) :
    AnimatedOtpContent
