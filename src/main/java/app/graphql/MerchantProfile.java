/*
 * Declares an empty final class holding no state or methods.
 */
package app.graphql;

public final class MerchantProfile {}
