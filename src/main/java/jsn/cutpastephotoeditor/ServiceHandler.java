package jsn.cutpastephotoeditor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes an HTTP request and returns the response body, or null when it fails.
 */
public class ServiceHandler {

	public final static int GET = 1;
	public final static int POST = 2;

	public String makeServiceCall(String url, int method) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod(method == GET ? "GET" : "POST");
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
