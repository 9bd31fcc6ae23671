/*
 * Shared stateless converter that returns a result's payload; a provider that is not a
 * RecoveryRequest fails the cast.
 */
package platformservices;

import apiclient.ResultConverter;

import app.client.StatusProvider;

public final class ResultValueExtractor implements ResultConverter {
    public static final ResultValueExtractor INSTANCE = new ResultValueExtractor();

    @Override
    public final Object convert(StatusProvider statusProvider) {
        return ((RecoveryRequest) statusProvider).payload;
    }
}
