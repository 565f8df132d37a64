package uk.co.lorrolio.telriro.data.graphql;

import http.InterceptorChain;

import kotlinx.coroutines.B0_2;
import kotlinx.coroutines.I_2;
import kotlinx.coroutines.g0_2;
import kotlinx.coroutines.t0_2;

import okhttp3.O_2;
import okhttp3.z_2;

import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl;

/**
 * Launches a background job when a response has status 403, unless the previous job is still active.
 */
public final class PermissionDeniedInterceptor implements z_2 {
    public RefreshAppConfigInteractorImpl interactor;
    public B0_2 refreshJob;

    @Override
    public final O_2 a(InterceptorChain chain) {
        O_2 response = chain.proceed(chain.request);
        // Responses with any other status pass straight through, and the response is always
        // returned unchanged.
        if (response.d == 403) {
            // The lock makes check-and-launch atomic, so concurrent 403 responses start at most
            // one job.
            synchronized (this) {
                t0_2 job = this.refreshJob;
                // A null job means none has been launched yet. A job that is no longer active gets
                // replaced.
                if (job == null || !job.a()) {
                    this.refreshJob = I_2.s(g0_2.a, null, null, new PermissionDeniedInterceptor$intercept$1$1(this, null), 3);
                }
            }
        }
        return response;
    }
}
