/*
 * Uploads a file to a local server and checks what the listener receives. The server keeps the raw
 * request body and answers with the success envelope. The first test echoes the body's length
 * inside data, to show the listener gets the data object. The second answers with no data at all,
 * to show success is still reported with its request id.
 */
package com.dalnotra.tools.net;

import android.app.Application;


import com.dalnotra.tools.net.request.HttpPostFileUpload;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpPostFileUploadTest {

    @Test
    public void postsTheFileAndDeliversTheDataObject() throws Exception {
        // One-slot arrays let the server thread and the listener store results that the test
        // thread reads after await.
        final byte[][] received = new byte[1][];
        LocalServer server = new LocalServer(exchange -> {
            received[0] = exchange.getRequestBody().readAllBytes();
            // The reply's data.size is the number of bytes received, so the upload length can be
            // checked from the listener's side too.
            byte[] body = ("{\"code\":\"00000\",\"data\":{\"size\":" + received[0].length + "}}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        File file = File.createTempFile("receipt", ".pdf");
        byte[] content = "%PDF-1.4 receipt".getBytes("UTF-8");
        Files.write(file.toPath(), content);
        final JSONObject[] data = new JSONObject[1];
        HttpPostFileUpload.getInstance(RuntimeEnvironment.getApplication()).startUpload(
                server.url + "/ipu/scfs/FileUploadServlet?fileName=receipt.pdf", 4, file.getPath(),
                new JsonRequestListener() {
                    @Override
                    public void onStart(int requestId) {
                    }

                    @Override
                    public void onError(int requestId, String errorCode, String errorMsg) {
                        // An error stores an empty object so the wait ends at once. optInt("size")
                        // then gives 0, and the size check fails instead of timing out.
                        data[0] = new JSONObject();
                    }

                    @Override
                    public void onSuccess(int requestId, String url, JSONObject jsonResult) {
                        data[0] = jsonResult;
                    }
                });
        LocalServer.await(() -> data[0] != null);
        server.stop();
        // The request body equals the file bytes exactly, so the file is posted as the whole body
        // with nothing wrapped around it.
        assertArrayEquals(content, received[0]);
        // size is read straight from the delivered object, so onSuccess gets the contents of data
        // and not the whole reply.
        assertEquals(content.length, data[0].optInt("size"));
    }

    @Test
    public void aSuccessWithoutDataStillReachesTheListener() throws Exception {
        LocalServer server = new LocalServer(exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = "{\"code\":\"00000\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // The temp file is left empty, so zero bytes are uploaded.
        File file = File.createTempFile("receipt", ".pdf");
        // -1 means onSuccess has not run yet; the id passed below is 5.
        final int[] succeeded = {-1};
        HttpPostFileUpload.getInstance(RuntimeEnvironment.getApplication()).startUpload(
                server.url + "/ipu/scfs/FileUploadServlet?fileName=receipt.pdf", 5, file.getPath(),
                new JsonRequestListener() {
                    @Override
                    public void onStart(int requestId) {
                    }

                    // Errors are ignored, so a failure leaves the marker at -1 and await fails on
                    // its timeout.
                    @Override
                    public void onError(int requestId, String errorCode, String errorMsg) {
                    }

                    @Override
                    public void onSuccess(int requestId, String url, JSONObject jsonResult) {
                        succeeded[0] = requestId;
                    }
                });
        LocalServer.await(() -> succeeded[0] != -1);
        server.stop();
        assertEquals(5, succeeded[0]);
    }
}
