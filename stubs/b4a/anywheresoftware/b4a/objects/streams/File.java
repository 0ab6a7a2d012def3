// Stand-in for B4A's File: folders, lists of lines and streams; DirAssets reads the app's assets by
// their name in lower case.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public static boolean getExternalWritable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static InputStream OpenInput(String dir, String name) throws IOException {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(name.toLowerCase(BA.cul));
		return new FileInputStream(new java.io.File(dir, name));
	}

	public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
		OutputStreamWrapper o = new OutputStreamWrapper();
		o.setObject(new FileOutputStream(new java.io.File(dir, name), append));
		return o;
	}

	public static boolean Exists(String dir, String name) throws IOException {
		if (dir.equals(ASSETS)) {
			try {
				OpenInput(dir, name).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}
		return new java.io.File(dir, name).exists();
	}

	public static boolean Delete(String dir, String name) {
		return new java.io.File(dir, name).delete();
	}

	public static void MakeDir(String parent, String dir) {
		new java.io.File(parent, dir).mkdirs();
	}

	public static boolean IsDirectory(String dir, String name) {
		return new java.io.File(dir, name).isDirectory();
	}

	public static String Combine(String dir, String name) {
		return new java.io.File(dir, name).toString();
	}

	/** One item a line. */
	public static void WriteList(String dir, String name, List list) throws IOException {
		Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, name)), StandardCharsets.UTF_8);
		try {
			for (Object o : list.getObject())
				w.write(String.valueOf(o) + "\n");
		} finally {
			w.close();
		}
	}

	public static List ReadList(String dir, String name) throws IOException {
		BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, name), StandardCharsets.UTF_8));
		try {
			ArrayList<Object> lines = new ArrayList<Object>();
			for (String line; (line = r.readLine()) != null;)
				lines.add(line);
			List l = new List();
			l.setObject(lines);
			return l;
		} finally {
			r.close();
		}
	}
}
