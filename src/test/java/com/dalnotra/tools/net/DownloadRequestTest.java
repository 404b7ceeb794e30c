/*
 * Resumes a download from a local HTTP server into a file that already holds the first 20000
 * bytes. The server handler reads where the Range header starts and sends only the bytes from
 * there on. The listener records progress and the result, and LocalServer.await runs the main
 * looper until a result arrives.
 */
package com.dalnotra.tools.net;

import android.app.Application;


import com.dalnotra.tools.net.request.DownloadRequest;
import com.dalnotra.tools.net.request.interfa.LoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadRequestTest {

    @Test
    public void resumesAfterThePartAlreadyOnDiskAndReportsProgress() throws Exception {
        final byte[] content = new byte[50000];
        // Casting i to byte gives a repeating 0..255 pattern instead of all zeros, so the final
        // file comparison can catch bytes written at a wrong offset.
        for (int i = 0; i < content.length; i++) content[i] = (byte) i;
        final String[] range = new String[1];
        LocalServer server = new LocalServer(exchange -> {
            range[0] = exchange.getRequestHeaders().getFirst("Range");
            // With Range "bytes=20000-", stripping the non-digits leaves 20000; with no header the
            // whole body is sent from 0.
            int from = range[0] == null ? 0 : Integer.parseInt(range[0].replaceAll("\\D", ""));
            // The status is 200 for a full body and 206 for a partial one; here 50000 - 20000 =
            // 30000 bytes follow.
            exchange.sendResponseHeaders(from == 0 ? 200 : 206, content.length - from);
            exchange.getResponseBody().write(content, from, content.length - from);
            exchange.close();
        });
        File target = File.createTempFile("update", ".apk");
        // The first 20000 bytes are written already, so the request should ask only for the rest.
        Files.write(target.toPath(), Arrays.copyOf(content, 20000));
        final long[] progress = {0, 0};
        final String[] done = new String[1];
        DownloadRequest.getInstance(RuntimeEnvironment.getApplication()).startDownload(
                server.url + "/app.apk", 0, target.getPath(), true, new LoadListener() {
                    @Override
                    public void onStart(int requestId) {
                    }

                    @Override
                    public void onError(int requestId, String errorCode, String errorMsg) {
                        done[0] = "error " + errorMsg;
                    }

                    @Override
                    public void onLoading(long total, long current) {
                        progress[0] = total;
                        progress[1] = current;
                    }

                    @Override
                    public void onSuccess(int requestId, String url, String result) {
                        done[0] = result;
                    }
                });
        LocalServer.await(() -> done[0] != null);
        server.stop();
        assertEquals(target.getPath(), done[0]);
        assertEquals("bytes=20000-", range[0]);
        // The total is the whole 50000 and not the 30000 fetched, so progress counts the part
        // already on disk.
        assertEquals(50000, progress[0]);
        assertEquals(50000, progress[1]);
        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
    }
}
