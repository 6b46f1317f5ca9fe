package ca.ct.tools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts to the server over HttpURLConnection, keeping the session cookie that the first page
 * sets and sending it with every later post.
 */
public class HttpClient {
	private static final int TIMEOUT = 10000;

	private String url;
	private String cookie;
	private HttpURLConnection connection;

	public HttpClient(String url, String cookie) {
		this.url = url;
		this.cookie = cookie;
	}

	/** Opens the first page with the given method; false when the server can't be reached. */
	public boolean connect(String method) {
		try {
			connection = open(url);
			connection.setRequestMethod(method);
			connection.connect();
			String setCookie = connection.getHeaderField("Set-Cookie");
			if (setCookie != null)
				cookie = setCookie.split(";")[0];
			return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
		} catch (IOException e) {
			return false;
		}
	}

	/** The body of the page that connect opened. */
	public String getBodyString(String charset) throws IOException {
		try {
			return read(connection.getInputStream(), charset);
		} finally {
			connection.disconnect();
		}
	}

	public String getSessionId() {
		return cookie;
	}

	/** Posts the form params to the address; the reply's body, or "netError" when it fails. */
	public String sendPost(String address, String params) {
		HttpURLConnection post = null;
		try {
			post = open(address);
			post.setRequestMethod("POST");
			post.setDoOutput(true);
			post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = post.getOutputStream();
			out.write(params.getBytes("UTF-8"));
			out.close();
			if (post.getResponseCode() != HttpURLConnection.HTTP_OK)
				return "netError";
			return read(post.getInputStream(), "UTF-8").trim();
		} catch (IOException e) {
			return "netError";
		} finally {
			if (post != null)
				post.disconnect();
		}
	}

	private HttpURLConnection open(String address) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		conn.setUseCaches(false);
		if (cookie != null && cookie.length() > 0)
			conn.setRequestProperty("Cookie", cookie);
		return conn;
	}

	private static String read(InputStream in, String charset) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;)
			body.write(buffer, 0, n);
		in.close();
		return body.toString(charset);
	}
}
