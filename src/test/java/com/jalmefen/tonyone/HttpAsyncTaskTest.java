/*
 * Tests the two readers' server fetch against a local HTTP server that is started before each test
 * and stopped after it. The server echoes whatever text the URL carries, so every test picks the
 * exact reply it needs. The static GET is checked for a reply and for a refused connection, and
 * HttpAsyncTask is checked for what it does with "success##" and "error##" replies. SHOWME and
 * isConnected are tested directly.
 */
package com.jalmefen.tonyone;

import static com.jalmefen.tonyone.READMESSAGETest.START;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// The server fetch of both readers, against a server on loopback that the test starts.
@RunWith(RobolectricTestRunner.class)
public class HttpAsyncTaskTest {

	HttpServer server;
	String url;

	@Before
	public void SERVE() throws Exception {
		// Port 0 lets the system pick a free port, so parallel runs cannot collide; backlog 0 uses
		// the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// URI.getQuery returns the decoded query, so "%23%23" arrives as "##" and "%0A" as a
		// newline.
		server.createContext("/", exchange -> {
			// answers with the text after "say=" in the query
			byte[] body = exchange.getRequestURI().getQuery().substring(4).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			// Closing the body stream through try-with-resources completes the exchange; without
			// it the client would wait for the rest of the reply.
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		// The URL ends in "?say=", so a test appends the percent-encoded reply it wants back.
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/?say=";
	}

	@After
	public void STOP() {
		server.stop(0);
	}

	/**
	 * get() blocks until the background work is done, but onPostExecute is posted to the main
	 * looper, so the looper must be idled before the test can assert the task's effects.
	 */
	static void RUN(AsyncTask<String, Void, String> task, String url) throws Exception {
		task.execute(url).get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void getReturnsTheBodyOrTheErrorText() throws Exception {
		// Binding port 0 and closing the socket straight away yields a port with no listener, so
		// connecting to it is refused.
		int closed;
		try (ServerSocket free = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			closed = free.getLocalPort();
		}
		String refused = "http://127.0.0.1:" + closed + "/";
		String error = "error##Unable to Connect... Check your internet Connection.";

		// The reply holds a newline between the two lines, but the expected result has none, so
		// GET is expected to join the lines it reads without a separator.
		assertEquals("success##line oneline two", READMESSAGE.GET(url + "success%23%23line%20one%0Aline%20two"));
		// A refused connection must come back as this fixed "error##" text, not as an exception.
		assertEquals(error, READMESSAGE.GET(refused));
		assertEquals("success##line oneline two", READMESSAGE_D.GET(url + "success%23%23line%20one%0Aline%20two"));
		assertEquals(error, READMESSAGE_D.GET(refused));
	}

	@Test
	public void taskKeepsSuccessTextAndToastsErrors() throws Exception {
		READMESSAGE light = (READMESSAGE) START(READMESSAGE.class, "[101]", 3);
		light.LOADCOM();
		// After LOADCOM, the text after "success##" is expected in txt2, with the progress dialog
		// closed.
		RUN(light.new HttpAsyncTask(), url + "success%23%23Comment%20posted");
		assertEquals("Comment posted", light.txt2);
		assertFalse(light.dialog.isShowing());
		light.VIEWMESSAGE();
		// After VIEWMESSAGE, an "error##" reply's text is expected to show as the latest toast.
		RUN(light.new HttpAsyncTask(), url + "error%23%23Server%20busy");
		assertEquals("Server busy", ShadowToast.getTextOfLatestToast());
		assertFalse(light.dialog.isShowing());

		READMESSAGE_D dark = (READMESSAGE_D) START(READMESSAGE_D.class, "[101]", 3);
		dark.LOADCOM();
		RUN(dark.new HttpAsyncTask(), url + "success%23%23Comment%20posted");
		assertEquals("Comment posted", dark.txt2);
		assertFalse(dark.dialog.isShowing());
		dark.VIEWMESSAGE();
		RUN(dark.new HttpAsyncTask(), url + "error%23%23Server%20busy");
		assertEquals("Server busy", ShadowToast.getTextOfLatestToast());
		assertFalse(dark.dialog.isShowing());
	}

	@Test
	public void showMeShowsDone() {
		READMESSAGE light = (READMESSAGE) START(READMESSAGE.class, "[101]", 3);
		light.new HttpAsyncTask().SHOWME("Comment posted");
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Done!", shadowOf(alert).getTitle().toString());
		assertEquals("Comment posted", shadowOf(alert).getMessage().toString());

		READMESSAGE_D dark = (READMESSAGE_D) START(READMESSAGE_D.class, "[101]", 3);
		dark.new HttpAsyncTask().SHOWME("Saved");
		assertEquals("Saved", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void isConnectedFollowsTheActiveNetwork() {
		READMESSAGE light = (READMESSAGE) START(READMESSAGE.class, "[101]", 3);
		READMESSAGE_D dark = (READMESSAGE_D) START(READMESSAGE_D.class, "[101]", 3);
		assertTrue(light.isConnected());
		assertTrue(dark.isConnected());
		// Only the light activity's ConnectivityManager is changed, yet the dark one must also
		// report no connection, so both read the same network state.
		shadowOf((ConnectivityManager) light.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(light.isConnected());
		assertFalse(dark.isConnected());
	}
}
