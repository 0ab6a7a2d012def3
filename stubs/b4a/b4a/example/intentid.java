// Stand-in for the intentid library: starts a share of a file.
package b4a.example;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class intentid extends anywheresoftware.b4a.B4AClass.ImplB4AClass {
	public String _initialize(BA ba) {
		this.ba = ba;
		return "";
	}

	public void shareFile(String dir, String name) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new java.io.File(dir, name)));
		Intent chooser = Intent.createChooser(share, null);
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BA.applicationContext.startActivity(chooser);
	}
}
