package uk.co.lorrolio.telriro.data.graphql;

/**
 * Final and declares no members, so there is nothing to call here.
 */
public final class GraphqlHelper {
}
