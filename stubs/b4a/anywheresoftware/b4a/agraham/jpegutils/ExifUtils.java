// Stand-in for the JpegUtils ExifUtils library, on Android's ExifInterface.
package anywheresoftware.b4a.agraham.jpegutils;

import android.media.ExifInterface;

public class ExifUtils {
	private ExifInterface exif;

	public void Initialize(String dir, String name) throws java.io.IOException {
		exif = new ExifInterface(anywheresoftware.b4a.objects.streams.File.OpenInput(dir, name));
	}

	public String getAttribute(String tag) {
		return exif.getAttribute(tag);
	}
}
