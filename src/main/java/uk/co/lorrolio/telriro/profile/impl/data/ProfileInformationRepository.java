/*
 * Builds the profile information request for an identifier. A ProfileInformationQuery is paired
 * with the client held by an inner repository and passed through ApolloExtensionsKt.networkFirst.
 * The result is then wrapped in H_2 and finally in K_2 together with the
 * ProfileInformationGatewayImpl$getResult$2 transform.
 */
package uk.co.lorrolio.telriro.profile.impl.data;

import androidx.compose.material3.internal.H_2;

import app.profile.ProfileInformationQuery;

import com.apollographql.apollo3.c_2;
import com.google.android.gms.measurement.internal.D_2;

import kotlinx.coroutines.flow.K_2;
import kotlinx.coroutines.flow.k_2;

import uk.co.lorrolio.telriro.data.common.extensions.ApolloExtensionsKt;

public final class ProfileInformationRepository {

    public final Object source;

    public ProfileInformationRepository(ProfileInformationRepository source) {
        this.source = source;
    }

    public ProfileInformationRepository(c_2 source, D_2 ignored) {
        this.source = source;
    }

    public K_2 getResult(String internalIdentifier) {
        // Precondition: this instance must come from the first constructor wrapping one built by
        // the second, because source is cast to ProfileInformationRepository and its own source to
        // c_2; any other pairing throws ClassCastException.
        ProfileInformationRepository dataSource = (ProfileInformationRepository) this.source;
        ProfileInformationQuery query = new ProfileInformationQuery(internalIdentifier);
        c_2 apolloClient = (c_2) dataSource.source;
        k_2 networkFirst = ApolloExtensionsKt.networkFirst(new com.apollographql.apollo3.a(apolloClient, query));
        H_2 strategy = new H_2(networkFirst, dataSource, 21);
        ProfileInformationGatewayImpl$getResult$2 transform = new ProfileInformationGatewayImpl$getResult$2(null);
        return new K_2(strategy, transform);
    }
}
