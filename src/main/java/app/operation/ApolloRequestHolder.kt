/*
 * Wraps an ApolloRequest of any data type as AnimatedOtpContent.
 */
package app.operation

import com.apollographql.apollo3.api.ApolloRequest as e_2

class ApolloRequestHolder(val request: e_2<*>) :
    AnimatedOtpContent
