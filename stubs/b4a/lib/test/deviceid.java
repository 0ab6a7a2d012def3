// Stand-in for the deviceid library: MD5 of a text and HTML shown in a label.
package lib.test;

import android.text.Html;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class deviceid extends anywheresoftware.b4a.B4AClass.ImplB4AClass {
	public String _initialize(BA ba) {
		this.ba = ba;
		return "";
	}

	/** The MD5 of the text as 32 hex digits. */
	public String _converter_md5(String text) throws Exception {
		byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
		return String.format("%032X", new BigInteger(1, d));
	}

	public String _converter_htmlparastring(LabelWrapper label, String html) {
		label.setText(Html.fromHtml(html));
		return "";
	}
}
