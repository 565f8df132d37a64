// Stand-in for LaunchDarkly's Android client (com.launchdarkly:launchdarkly-android-client-sdk),
// which no registry here serves. It reaches no service: a flag's value is the local value set in
// LOCAL_FLAGS, else the default the caller passes. Only the members the app calls, under their
// real names.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class LDClient implements Closeable {
    /** Local flag values by key; a key that is absent evaluates to the caller's default. */
    public static final Map<String, LDValue> LOCAL_FLAGS = new HashMap<>();

    private static volatile LDClient instance;

    private final LDConfig config;
    private volatile LDContext context;

    private LDClient(LDConfig config, LDContext context) {
        this.config = config;
        this.context = context;
    }

    /** Starts the client for the context; the returned future is already complete. */
    public static synchronized Future<LDClient> init(Application application, LDConfig config, LDContext context) {
        if (instance == null) {
            instance = new LDClient(config, context);
        }
        return CompletableFuture.completedFuture(instance);
    }

    public static LDClient get() throws LaunchDarklyException {
        LDClient client = instance;
        if (client == null) {
            throw new LaunchDarklyException("LDClient.get() was called before init()!");
        }
        return client;
    }

    /** Switches the client to another context. */
    public Future<Void> identify(LDContext context) {
        this.context = context;
        return CompletableFuture.completedFuture(null);
    }

    public EvaluationDetail<LDValue> jsonValueVariationDetail(String key, LDValue defaultValue) {
        LDValue local = LOCAL_FLAGS.get(key);
        if (local != null) {
            return EvaluationDetail.fromValue(local, 0, EvaluationReason.fallthrough());
        }
        return EvaluationDetail.fromValue(LDValue.normalize(defaultValue), EvaluationDetail.NO_VARIATION, EvaluationReason.off());
    }

    /** Every flag the client knows: the local values. */
    public Map<String, LDValue> allFlags() {
        return new HashMap<>(LOCAL_FLAGS);
    }

    @Override
    public void close() {
        synchronized (LDClient.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
