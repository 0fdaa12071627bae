package api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.telnenor.security.StringDecoder;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.selmeria.Preconditions2;

/**
 * An operation that completes a {@link TaskCompletionSource} using a client.
 *
 * @param <A>       the client used to run the operation.
 * @param <ResultT> the result type of the task completed by {@link #execute}
 */
@jb.a_2
public abstract class TaskApiCall3<A extends app.result.Api.AnyClient, ResultT> {
    @Nullable
    public final Feature[] features;

    public final boolean skipFeatureCheck;

    public final int featureVersion;

    /**
     * Creates a call without features.
     *
     * @deprecated Use {@link #TaskApiCall3(Feature[], boolean, int)} or {@link #builder()}.
     */
    @Deprecated
    @jb.a_2
    public TaskApiCall3() {
        // No features, a false flag and version 0.
        features = null;
        skipFeatureCheck = false;
        featureVersion = 0;
    }

    /**
     * Constructor with features.
     *
     * @param features         features of this call, may be null.
     * @param skipFeatureCheck the flag to store; it is only kept when features is not null.
     * @param featureVersion   the version of the feature set.
     */
    @jb.a_2
    public TaskApiCall3(@Nullable Feature[] features, boolean skipFeatureCheck, int featureVersion) {
        this.features = features;
        // The flag is forced to false when features is null. For example, (null, true, 3) stores
        // false and 3.
        this.skipFeatureCheck = features != null && skipFeatureCheck;
        this.featureVersion = featureVersion;
    }

    /**
     * Returns the builder for this class.
     */
    @NonNull
    @jb.a_2
    public static <A extends app.result.Api.AnyClient, ResultT> Builder<A, ResultT> builder() {
        // Same as new Builder(); the argument is ignored.
        return new Builder<>(null);
    }

    /**
     * Runs this operation with the given client.
     */
    @jb.a_2
    public abstract void execute(@NonNull A client, @NonNull TaskCompletionSource<ResultT> source) throws RemoteException;

    /**
     * Returns the feature check flag.
     */
    @jb.a_2
    public boolean requiresFeatures() {
        // Returns the stored flag. Through the builder this is featureRequired, true by default,
        // and always false when no features were set.
        return skipFeatureCheck;
    }

    /**
     * Returns the expected version of the set of features.
     */
    public final int getFeatureVersion() {
        return featureVersion;
    }

    /**
     * Returns the features of the operation.
     */
    @Nullable
    public final Feature[] getFeatures() {
        // Returns the stored array itself, the one given to the constructor.
        return features;
    }

    /** Builder class for TaskApiCall3. Use this class to create a TaskApiCall3. */
    @jb.a_2
    public static class Builder<A extends app.result.Api.AnyClient, ResultT> {
        public BiConsumerRemote<A, TaskCompletionSource<ResultT>> remoteCall;
        public boolean featureRequired = true;
        public Feature[] builderFeatures;
        public int builderFeatureVersion = 0;

        /**
         * Defaults: feature required, no features, version 0, no remote call.
         */
        public Builder() {}

        public Builder(Void unused) {}

        /**
         * Builds the call. The remote call must have been set.
         */
        @NonNull
        @jb.a_2
        public TaskApiCall3<A, ResultT> build() {
            // A remote call must have been set by setRemoteCall or setExecutor. This is checked
            // through t_2.b before b2_2 is created.
            Preconditions2.checkArgument(
                    remoteCall != null,
                    StringDecoder.decode("x}u")
            );
            return new b2_2(this, builderFeatures, featureRequired, builderFeatureVersion);
        }

        /**
         * Static accessor for the builder's remote call.
         */
        public static BiConsumerRemote getRemoteCall(Builder builder) {
            return builder.remoteCall;
        }

        /**
         * Sets the features for this call.
         *
         * @param features the features.
         */
        @NonNull
        @jb.a_2
        @rf.a_2
        public Builder<A, ResultT> setFeatures(@NonNull Feature... features) {
            // The varargs array is stored as given. A call with no arguments stores an empty,
            // non-null array, so the required flag is then kept.
            builderFeatures = features;
            return this;
        }

        /** @deprecated Use {@link #setRemoteCall(m_2)}. */
        @Deprecated
        @NonNull
        @jb.a_2
        @rf.a_2
        public Builder<A, ResultT> setExecutor(
                @NonNull BiConsumerRemote<A, TaskCompletionSource<ResultT>> remoteCall) {
            // Adapts the d_2 call to m_2. setExecutor and setRemoteCall share one field, so
            // whichever is called last wins.
            this.remoteCall = (client, source) -> remoteCall.accept(client, source);
            return this;
        }

        /**
         * Sets the call to be made.
         *
         * @param remoteCall the call.
         */
        @NonNull
        @jb.a_2
        @rf.a_2
        public Builder<A, ResultT> setRemoteCall(@NonNull BiConsumerRemote<A, TaskCompletionSource<ResultT>>
                                                         remoteCall) {
            this.remoteCall = remoteCall;
            return this;
        }

        /**
         * Sets the feature-required flag.
         *
         * @param isFeatureRequired the flag.
         */
        @NonNull
        @jb.a_2
        @rf.a_2
        public Builder<A, ResultT> setFeatureRequired(boolean isFeatureRequired) {
            // Has effect only when features are set; see the constructor.
            featureRequired = isFeatureRequired;
            return this;
        }

        /**
         * Sets the version of the feature set.
         *
         * @param featureVersion The version of the feature expected.
         */
        @NonNull
        @jb.a_2
        @rf.a_2
        public Builder<A, ResultT> setFeatureVersion(int featureVersion) {
            builderFeatureVersion = featureVersion;
            return this;
        }
    }
}
