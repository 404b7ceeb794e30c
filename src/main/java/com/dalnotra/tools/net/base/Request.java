package com.dalnotra.tools.net.base;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base class for all network requests: one HTTP exchange over HttpURLConnection, run by a
 * RequestQueue on its worker threads, with the result delivered on the main thread.
 *
 * @param <T> The type of parsed response this request expects.
 */
public abstract class Request<T> {

    /** Method 1 is POST; any other sends a GET. */
    private final int mMethod;
    private final String mUrl;
    private final Response.ErrorListener mErrorListener;
    /** Taken from DefaultRetryPolicy when the request is made. */
    private final int mRetries = DefaultRetryPolicy.retries;
    private final int mTimeoutMs = DefaultRetryPolicy.timeoutMs;
    private Object mTag;
    private boolean mShouldCache = false;
    private volatile boolean mCanceled = false;
    /** The main-thread handler of the queue that runs this request. */
    Handler mHandler;

    public Request(int method, String url, Response.ErrorListener listener) {
        mMethod = method;
        mUrl = url;
        mErrorListener = listener;
    }

    public String getUrl() {
        return mUrl;
    }

    public Request<?> setTag(Object tag) {
        mTag = tag;
        return this;
    }

    public Object getTag() {
        return mTag;
    }

    /** Whether a queue that has a cache may keep and serve this request's answer. */
    public final Request<?> setShouldCache(boolean shouldCache) {
        mShouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return mShouldCache;
    }

    /** Mark this request as canceled. No callback will be delivered. */
    public void cancel() {
        mCanceled = true;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    /** Returns a list of extra HTTP headers to go along with this request. */
    public Map<String, String> getHeaders() throws AuthFailureError {
        return Collections.emptyMap();
    }

    /** Returns the raw POST body to be sent, or null for none. */
    public byte[] getBody() throws AuthFailureError {
        return null;
    }

    /** Parses the raw network response; called on a worker thread. */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    /** Delivers the parsed answer to the listener; called on the main thread. */
    protected abstract void deliverResponse(T response);

    /** Delivers an error to the listener; called on the main thread. */
    public void deliverError(VolleyError error) {
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }

    /** Hands the progress of a body being sent or read to the listener on the main thread. */
    protected void postLoading(final Response.LoadingListener listener, final long total, final long current) {
        if (listener != null && mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!mCanceled) listener.onLoading(total, current);
                }
            });
        }
    }

    /** Sends the POST body. A request that streams its body overrides this. */
    protected void writeBody(HttpURLConnection connection) throws IOException, AuthFailureError {
        byte[] body = getBody();
        if (body == null) return;
        connection.setDoOutput(true);
        if (connection.getRequestProperty("Content-Type") == null) {
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        }
        OutputStream out = connection.getOutputStream();
        out.write(body);
        out.close();
    }

    /** Reads the body of a 2xx answer. A request that keeps it elsewhere overrides this. */
    protected byte[] readBody(HttpURLConnection connection, InputStream in) throws IOException {
        return readAll(in);
    }

    /**
     * Runs the exchange on the calling thread: a 2xx answer is returned, any other status is a
     * ServerError, and a timeout is sent again up to the retry count.
     */
    NetworkResponse performRequest() throws VolleyError {
        for (int attempt = 0; ; attempt++) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(mUrl).openConnection();
                connection.setConnectTimeout(mTimeoutMs);
                connection.setReadTimeout(mTimeoutMs);
                connection.setRequestMethod(mMethod == 1 ? "POST" : "GET");
                for (Map.Entry<String, String> header : getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                if (mMethod == 1) {
                    writeBody(connection);
                }
                int status = connection.getResponseCode();
                Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
                for (String name : connection.getHeaderFields().keySet()) {
                    if (name != null) {
                        headers.put(name, connection.getHeaderField(name));
                    }
                }
                if (status < 200 || status > 299) {
                    InputStream error = connection.getErrorStream();
                    byte[] data = error == null ? new byte[0] : readAll(error);
                    throw new ServerError(new NetworkResponse(status, data, headers));
                }
                return new NetworkResponse(status, readBody(connection, connection.getInputStream()), headers);
            } catch (SocketTimeoutException e) {
                if (attempt >= mRetries) throw new NetworkError(e);
            } catch (ConnectException | UnknownHostException e) {
                throw new NoConnectionError(e);
            } catch (IOException e) {
                throw new NetworkError(e);
            } finally {
                if (connection != null) connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        in.close();
        return bytes.toByteArray();
    }
}
