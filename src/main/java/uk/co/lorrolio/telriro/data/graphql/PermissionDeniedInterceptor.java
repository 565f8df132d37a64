/*
 * OkHttp interceptor that forwards each request unchanged and always returns the response as
 * received, so callers still see a 403 after a refresh has been started.
 */
package uk.co.lorrolio.telriro.data.graphql;

import java.io.IOException;

import kotlinx.coroutines.Job;

import okhttp3.Interceptor;
import okhttp3.Response;

import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl;

/**
 * Launches a background job when a response has status 403, unless the previous job is still active.
 */
public final class PermissionDeniedInterceptor implements Interceptor {
    public RefreshAppConfigInteractorImpl interactor;
    /**
     * Read and replaced only under the instance lock in intercept; it stays null until the first
     * 403.
     */
    public Job refreshJob;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 403) {
            // Locking on this makes the check and the assignment one step. If two 403s arrive on
            // different threads while a job is active, both find isActive true and no second job
            // starts.
            synchronized (this) {
                Job job = this.refreshJob;
                if (job == null || !job.isActive()) {
                    this.refreshJob = PermissionDeniedInterceptorRefreshKt.launchRefresh(this);
                }
            }
        }
        return response;
    }
}
