/*
 * Checks Webservice's form POST and its JSON wrappers over real HTTP. Each test gets a fresh
 * server on a free loopback port, which is stopped after the test.
 */
package com.syremex.diwalinew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Webservice against a local server that answers with what it got: as it is on /text, wrapped in
 * a JSON object on /object and in a JSON array on /array, and with status 500 on /fail.
 */
@RunWith(RobolectricTestRunner.class)
public class WebserviceTest {
	/**
	 * The echo of pairs: the method, the content type, then the URL-encoded form body, where the
	 * space in Diwali Live becomes a plus.
	 */
	static final String GOT = "POST application/x-www-form-urlencoded name=Diwali+Live&day=5";
	HttpServer server;
	String url;
	List<NameValuePair> pairs = Arrays.<NameValuePair>asList(
			new BasicNameValuePair("name", "Diwali Live"), new BasicNameValuePair("day", "5"));

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// ISO-8859-1 maps each body byte to one char, so the echo shows exactly the bytes
			// sent.
			String got = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type")
					+ " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
			String path = exchange.getRequestURI().getPath();
			// GOT holds no quotes or backslashes, so splicing it into quotes gives valid JSON.
			String reply = path.equals("/object") ? "{\"got\":\"" + got + "\"}" : path.equals("/array") ? "[\"" + got + "\"]" : got;
			byte[] body = reply.getBytes(StandardCharsets.UTF_8);
			// The fixed length lets the client read the whole body, even on the 500 reply.
			exchange.sendResponseHeaders(path.equals("/fail") ? 500 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void httpPostSendsFormAndGivesEmptyOnErrorOrSilence() {
		assertEquals(GOT, Webservice.HTTPPost(url + "/text", pairs));
		assertEquals("", Webservice.HTTPPost(url + "/fail", pairs));
		// With the server gone the connection is refused, which must also give the empty string
		// rather than an exception.
		server.stop(0);
		assertEquals("", Webservice.HTTPPost(url + "/text", pairs));
	}

	@Test
	public void parsersGiveTheirJsonTypeOrNull() throws Exception {
		assertEquals(GOT, Webservice.getObjectFromPost(url + "/object", pairs).getString("got"));
		assertEquals(GOT, Webservice.getArrayFromPost(url + "/array", pairs).getString(0));
		// An object where an array is expected, and a failed request, both yield null.
		assertNull(Webservice.getArrayFromPost(url + "/object", pairs));
		assertNull(Webservice.getObjectFromPost(url + "/fail", pairs));
	}
}
