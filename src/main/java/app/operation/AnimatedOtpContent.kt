package app.operation

/**
 * The common type of the request holders of this package ([ApolloRequestHolder],
 * [ApolloRequestWrapper]): each carries one Apollo request, whatever its data type.
 */
interface AnimatedOtpContent
