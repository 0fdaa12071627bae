/*
 * Options type that marks itself as not required by implementing NotRequiredOptions;
 * StubClientFactory casts its options argument to it.
 */
package app.security2;

import annotation.Nullable;
import app.result.Api;

public final class ApiOptions implements Api.ApiOptions.NotRequiredOptions {
    @Override
    public boolean equals(@Nullable Object o) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
