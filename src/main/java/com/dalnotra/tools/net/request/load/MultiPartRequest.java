/*
 * Streams a multipart/form-data POST body whose length is worked out in full before it is sent.
 * Parts must be added before the queue runs the request, because writeBody reads the part list
 * while sending. The parsed answer goes to the listener together with the request's URL.
 */
package com.dalnotra.tools.net.request.load;

import com.dalnotra.tools.net.base.Request;
import com.dalnotra.tools.net.base.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends its parts as a multipart/form-data POST body, text fields and files in the order they
 * were added, and reports how many of the body's bytes have gone out. The subclass parses the
 * answer.
 */
public abstract class MultiPartRequest<T> extends Request<T> {

    private final Response.Listener<T> mListener;
    private final Response.LoadingListener mLoadingListener;
    /** Each part is its name and its content, a String or a File. */
    private final List<Object[]> mParts = new ArrayList<Object[]>();

    public MultiPartRequest(int method, String url, Response.Listener<T> listener,
                            Response.ErrorListener errorListener, Response.LoadingListener loadingListener) {
        super(method, url, errorListener);
        mListener = listener;
        mLoadingListener = loadingListener;
    }

    public void addPart(String name, File file) {
        mParts.add(new Object[]{name, file});
    }

    public void addPart(String name, String value) {
        mParts.add(new Object[]{name, value});
    }

    @Override
    protected void deliverResponse(T response) {
        mListener.onResponse(response, getUrl());
    }

    @Override
    protected void writeBody(HttpURLConnection connection) throws IOException {
        // The boundary is made from the clock in hex, and the same string marks every part and the
        // tail.
        String boundary = "----MultiPart" + Long.toHexString(System.nanoTime());
        List<byte[]> heads = new ArrayList<byte[]>();
        // First pass: total is the exact body length, adding each part's head, its content and the
        // CRLF that ends it.
        long total = 0;
        for (Object[] part : mParts) {
            String disposition = "Content-Disposition: form-data; name=\"" + part[0] + "\"";
            if (part[1] instanceof File) {
                disposition += "; filename=\"" + ((File) part[1]).getName()
                        + "\"\r\nContent-Type: application/octet-stream";
            }
            byte[] head = ("--" + boundary + "\r\n" + disposition + "\r\n\r\n").getBytes("UTF-8");
            heads.add(head);
            // For example, a String part "é" adds head.length + 2 + 2, since é is two bytes in
            // UTF-8. A File part adds its length at this moment, so the file must keep that length
            // until it has been sent.
            total += head.length + 2 + (part[1] instanceof File ? ((File) part[1]).length()
                    : ((String) part[1]).getBytes("UTF-8").length);
        }
        byte[] tail = ("--" + boundary + "--\r\n").getBytes("UTF-8");
        total += tail.length;

        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Fixed-length streaming sends the body without holding all of it in memory, and the bytes
        // written must add up to exactly total.
        connection.setFixedLengthStreamingMode(total);
        OutputStream out = connection.getOutputStream();
        long sent = 0;
        for (int i = 0; i < mParts.size(); i++) {
            out.write(heads.get(i));
            sent += heads.get(i).length;
            Object content = mParts.get(i)[1];
            if (content instanceof File) {
                InputStream in = new FileInputStream((File) content);
                try {
                    byte[] buffer = new byte[8192];
                    int count;
                    // Progress is posted after each file chunk of up to 8192 bytes, and text parts
                    // post none. A 10000-byte file reports 8192 and then 1808 more, on top of the
                    // bytes already sent.
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                        sent += count;
                        postLoading(mLoadingListener, total, sent);
                    }
                } finally {
                    in.close();
                }
            } else {
                byte[] value = ((String) content).getBytes("UTF-8");
                out.write(value);
                sent += value.length;
            }
            out.write("\r\n".getBytes("UTF-8"));
            sent += 2;
        }
        out.write(tail);
        out.close();
        // The closing post reports total of total, so the listener sees the end even when no file
        // part was sent.
        postLoading(mLoadingListener, total, total);
    }
}
