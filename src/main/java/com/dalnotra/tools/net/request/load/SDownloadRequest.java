package com.dalnotra.tools.net.request.load;

import com.dalnotra.tools.net.base.AuthFailureError;
import com.dalnotra.tools.net.base.NetworkResponse;
import com.dalnotra.tools.net.base.Request;
import com.dalnotra.tools.net.base.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * Downloads a URL into the target file and reports (total, current) as the bytes arrive. When it
 * resumes, it asks only for the bytes past those the target already holds, and appends them when
 * the server answers with that range (206). The answer delivered is the target's path.
 */
public class SDownloadRequest extends Request<String> {

    private final Response.Listener<String> mListener;
    private final Response.LoadingListener mLoadingListener;
    private boolean mResume;
    private String mTarget;

    public SDownloadRequest(String url, Response.Listener<String> listener,
                            Response.ErrorListener errorListener, Response.LoadingListener loadingListener) {
        super(0, url, errorListener);
        mListener = listener;
        mLoadingListener = loadingListener;
    }

    public void setResume(boolean resume) {
        mResume = resume;
    }

    public void setTarget(String target) {
        mTarget = target;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
        long have = new File(mTarget).length();
        if (mResume && have > 0) {
            headers.put("Range", "bytes=" + have + "-");
        }
        return headers;
    }

    @Override
    protected byte[] readBody(HttpURLConnection connection, InputStream in) throws IOException {
        File file = new File(mTarget);
        boolean append = connection.getResponseCode() == 206;
        long current = append ? file.length() : 0;
        long length = connection.getContentLengthLong();
        long total = length < 0 ? -1 : current + length;
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        OutputStream out = new FileOutputStream(file, append);
        try {
            byte[] buffer = new byte[8192];
            int count;
            // A cancelled download stops here and keeps what it has, for a later resume.
            while (!isCanceled() && (count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                current += count;
                postLoading(mLoadingListener, total, current);
            }
        } finally {
            out.close();
            in.close();
        }
        return new byte[0];
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        return Response.success(mTarget, null);
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response, getUrl());
    }
}
