// Stand-in for B4A's HttpUtils2 HttpJob: a GET on a worker thread; JobDone(job) is then raised on the
// target module on the main thread. A status of 300 or more, a timeout or no server is a failure.
package anywheresoftware.b4a.samples.httputils2;

import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class httpjob {
	public String _jobname = "";
	public boolean _success;
	public String _errormessage = "";
	public Object _tag;
	private Object target;
	private byte[] body;
	private final HttpRequest request = new HttpRequest();

	public static class HttpRequest {
		String url;
		int timeout = 30000;

		public void setTimeout(int ms) {
			timeout = ms;
		}
	}

	public String _initialize(BA ba, String name, Object target) {
		_jobname = name;
		this.target = target;
		return "";
	}

	public HttpRequest _getrequest() {
		return request;
	}

	public String _download(String link) {
		request.url = link;
		BA.handler.post(new Runnable() {
			public void run() {
				new Thread(new Runnable() {
					public void run() {
						execute();
					}
				}).start();
			}
		});
		return "";
	}

	/** A GET with the name/value pairs URL-encoded in the query. */
	public String _download2(String link, String[] parameters) {
		StringBuilder sb = new StringBuilder(link);
		for (int i = 0; i < parameters.length; i += 2)
			sb.append(i == 0 ? '?' : '&').append(URLEncoder.encode(parameters[i], StandardCharsets.UTF_8))
					.append('=').append(URLEncoder.encode(parameters[i + 1], StandardCharsets.UTF_8));
		return _download(sb.toString());
	}

	private void execute() {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
			c.setConnectTimeout(request.timeout);
			c.setReadTimeout(request.timeout);
			int status = c.getResponseCode();
			InputStream in = status < 300 ? c.getInputStream() : c.getErrorStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;)
					out.write(buf, 0, n);
				in.close();
			}
			body = out.toByteArray();
			_success = status < 300;
			if (!_success)
				_errormessage = "HTTP " + status + ": " + new String(body, StandardCharsets.UTF_8);
		} catch (Exception e) {
			_success = false;
			_errormessage = e.toString();
		}
		BA.callSubDelayed(target, "JobDone", this);
	}

	public String _getstring() {
		return new String(body, StandardCharsets.UTF_8);
	}

	public CanvasWrapper.BitmapWrapper _getbitmap() {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.setObject(BitmapFactory.decodeByteArray(body, 0, body.length));
		return b;
	}

	public String _release() {
		body = null;
		return "";
	}
}
