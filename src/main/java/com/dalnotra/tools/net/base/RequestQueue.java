package com.dalnotra.tools.net.base;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests on four worker threads and delivers their results on the main thread. With a
 * cache, a request that should cache is answered from a fresh entry without going to the network.
 */
public class RequestQueue {

    private final Cache mCache;
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(4);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Requests added and not yet delivered, for cancelAll. */
    private final Set<Request<?>> mCurrentRequests = new HashSet<Request<?>>();

    /** @param cache the answers to keep, or null for a queue that keeps none */
    public RequestQueue(Cache cache) {
        mCache = cache;
    }

    public <T> Request<T> add(final Request<T> request) {
        request.mHandler = mHandler;
        synchronized (mCurrentRequests) {
            mCurrentRequests.add(request);
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                dispatch(request);
            }
        });
        return request;
    }

    /** Cancels every request whose tag equals the given one. */
    public void cancelAll(Object tag) {
        synchronized (mCurrentRequests) {
            for (Request<?> request : mCurrentRequests) {
                if (tag != null && tag.equals(request.getTag())) {
                    request.cancel();
                }
            }
        }
    }

    /** Picks the requests that cancelAll(RequestFilter) cancels. */
    public interface RequestFilter {
        boolean apply(Request<?> request);
    }

    /** Cancels every request that the filter accepts. */
    public void cancelAll(RequestFilter filter) {
        synchronized (mCurrentRequests) {
            for (Request<?> request : mCurrentRequests) {
                if (filter.apply(request)) {
                    request.cancel();
                }
            }
        }
    }

    private <T> void dispatch(final Request<T> request) {
        Response<T> response;
        try {
            if (request.isCanceled()) {
                throw new VolleyError();
            }
            boolean useCache = mCache != null && request.shouldCache();
            Cache.Entry entry = useCache ? mCache.get(request.getUrl()) : null;
            if (entry != null) {
                response = request.parseNetworkResponse(new NetworkResponse(200, entry.data, entry.responseHeaders));
            } else {
                response = request.parseNetworkResponse(request.performRequest());
                if (useCache && response.cacheEntry != null) {
                    mCache.put(request.getUrl(), response.cacheEntry);
                }
            }
        } catch (VolleyError error) {
            response = Response.error(error);
        }
        final Response<T> result = response;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mCurrentRequests) {
                    mCurrentRequests.remove(request);
                }
                if (request.isCanceled()) return;
                if (result.isSuccess()) {
                    request.deliverResponse(result.result);
                } else {
                    request.deliverError(result.error);
                }
            }
        });
    }
}
