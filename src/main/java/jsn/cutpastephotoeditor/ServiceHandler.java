/*
 * Opens a connection and reads the whole body into memory through Final_Activity.copyStream, then
 * decodes it as UTF-8. Any exception, such as a malformed URL or a network failure, is caught and
 * becomes null. Callers therefore see failures and non-200 answers alike.
 */
package jsn.cutpastephotoeditor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes an HTTP request and returns the response body, or null when it fails or the server
 * does not answer 200.
 */
public class ServiceHandler {

	public String makeServiceCall(String url, int method) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Method 1 is GET; any other is POST.
			connection.setRequestMethod(method == 1 ? "GET" : "POST");
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			Final_Activity.copyStream(in, body);
			in.close();
			return body.toString("UTF-8");
		} catch (Exception e) {
			return null;
		}
	}
}
