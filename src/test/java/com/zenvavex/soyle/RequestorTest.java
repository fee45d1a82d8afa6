/*
 * Calls Requestor's request methods directly with a Recorder that acts as both loader and
 * listener. The tests then check the order of loader calls, the path sent to the mock server, and
 * whether the parsed model or the failure text reached the listener. They cover a normal answer,
 * an HTTP 500, a port with nothing listening, and the crossword endpoint.
 */
package com.zenvavex.soyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvavex.soyle.interfaces.ILoader;
import com.zenvavex.soyle.rest.ApiMethods;
import com.zenvavex.soyle.rest.Requestor;
import com.zenvavex.soyle.rest.models.response.AlphabeticCrosswordModel;
import com.zenvavex.soyle.rest.models.response.KidsPoemsModel;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

public class RequestorTest extends AppTest {

    /** Records what the request does with its loader and its listener. */
    static class Recorder implements ILoader, ApiMethods.RequestListener {
        /**
         * Each showLoader and hideLoader call appends an entry here, so tests can check both the
         * order and the count of calls.
         */
        final List<String> loader = new ArrayList<>();
        /**
         * Backs isLoading: showLoader sets it and hideLoader clears it.
         */
        boolean loading;
        Object success;
        String failure;

        @Override public void showLoader() { loader.add("show"); loading = true; }
        @Override public boolean isLoading() { return loading; }
        @Override public void hideLoader() { loader.add("hide"); loading = false; }
        @Override public void onSuccess(Object response) { success = response; }
        @Override public void onFailure(String response) { failure = response; }
    }

    @Test
    public void loaderShowsWhileTheRequestRunsAndTheParsedModelReachesOnSuccess() throws Exception {
        respond("[{\"id\":1,\"kzTitle\":\"Ана\",\"ruTitle\":\"Мама\"}]");
        Recorder recorder = new Recorder();
        Requestor.getKidsPoems(recorder, recorder);
        // The loader is shown by the call itself, before any response has arrived.
        assertEquals(List.of("show"), recorder.loader);

        awaitResponse(recorder);
        assertEquals(List.of("show", "hide"), recorder.loader);
        assertEquals("/api/poems", server.takeRequest().getPath());
        // The JSON list arrives parsed into KidsPoemsModel objects, not as raw text.
        KidsPoemsModel poem = (KidsPoemsModel) ((List<?>) recorder.success).get(0);
        assertEquals("Ана", poem.getKzTitle());
        assertNull(recorder.failure);
    }

    @Test
    public void httpErrorHandsItsBodyToOnFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("server is down"));
        Recorder recorder = new Recorder();
        Requestor.getMetagrams(recorder, recorder);
        awaitResponse(recorder);
        // With a 500 status, the raw body text reaches onFailure and onSuccess is never given a
        // model.
        assertEquals("server is down", recorder.failure);
        assertNull(recorder.success);
    }

    @Test
    public void noServerHandsTheFailureToOnFailure() throws Exception {
        int closedPort;
        // Port 0 asks the system for a free port. Closing the socket at the end of the try leaves
        // that port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Points the API base address at the closed port through a system property, so the
        // connection attempt is refused.
        System.setProperty("soyle.api.url", "http://127.0.0.1:" + closedPort + "/");
        Recorder recorder = new Recorder();
        Requestor.getPuzzles(recorder, recorder);
        awaitResponse(recorder);
        assertNotNull(recorder.failure);
        // The failure text doubles as the assertion message, so a mismatch shows what was actually
        // received.
        assertTrue(recorder.failure, recorder.failure.contains("ConnectException"));
        assertNull(recorder.success);
    }

    @Test
    public void alphabeticCrosswordBringsItsHtml() throws Exception {
        respond("{\"html\":\"<table><tr><td>А</td></tr></table>\"}");
        Recorder recorder = new Recorder();
        Requestor.getAlphabeticCrossword(recorder, recorder);
        awaitResponse(recorder);
        // The crossword is fetched from the grammar endpoint with type 4.
        assertEquals("/api/grammar?type=4", server.takeRequest().getPath());
        assertEquals("<table><tr><td>А</td></tr></table>", ((AlphabeticCrosswordModel) recorder.success).getHtml());
    }
}
