// Stand-in for B4A's keywords (Common), written from this project's calls only.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.InputStream;
import java.util.Arrays;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;

	public static class DialogResponse {
		public static final int POSITIVE = -1, CANCEL = -3, NEGATIVE = -2;
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return text.split(pattern);
		}
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static void Log(String text) {
		BA.LogInfo(text);
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.getLastException());
		return e;
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(items)));
		return l;
	}

	/** Assets are looked up by their name in lower case. */
	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String name, int width, int height) throws java.io.IOException {
		InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, name);
		try {
			CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
			// The width and height are ignored and the picture is decoded at full size, whereas
			// B4A's LoadBitmapSample subsamples it to roughly the requested size.
			Bitmap bmp = BitmapFactory.decodeStream(in);
			if (bmp == null)
				throw new java.io.IOException("Not a picture: " + name);
			b.setObject(bmp);
			return b;
		} finally {
			in.close();
		}
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		// Not modal: the call returns as soon as the dialog is shown, whereas B4A's Msgbox blocks
		// until the user closes it.
		Msgbox.show(ba, message, title, "OK", "", "", false);
	}

	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		// The icon is ignored and no icon is shown, whereas B4A's Msgbox2 shows the icon in the
		// dialog.
		return Msgbox.show(ba, message, title, positive, cancel, negative, true);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		Msgbox.showProgress(ba, text, cancelable);
	}

	public static void ProgressDialogHide() {
		Msgbox.hideProgress();
	}

	public static void StartActivity(BA ba, Object activity) {
		BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Context c = a != null && a.activity != null ? a.activity : BA.applicationContext;
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
		if (c == BA.applicationContext)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void StartService(BA ba, Object service) {
		BA.applicationContext.startService(new Intent(BA.applicationContext, (Class<?>) service));
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		return BA.callSub(component, sub);
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) {
		BA.callSubDelayed(component, sub);
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
		BA.callSubDelayed(component, sub, argument);
	}

	public static boolean IsPaused(BA ba, Object component) {
		return BA.isPaused(component);
	}

	private static BA activityBA(BA ba) {
		return ba.vg != null ? ba : ba.sharedProcessBA.activityBA.get();
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * activityBA(ba).vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * activityBA(ba).vg.getHeight());
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	/** Ends the process the Android way. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
