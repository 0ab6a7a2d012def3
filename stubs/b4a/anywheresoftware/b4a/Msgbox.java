// Stand-in for B4A's Msgbox: the dialogs of Msgbox, Msgbox2 and ProgressDialogShow. Msgbox2 is
// modal: it runs the main thread's messages until the user presses a button, then returns it.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	static ProgressDialog progress;

	/**
	 * Only the progress dialog is closed here, so an open message box stays on screen and a false
	 * includeProgress does nothing, unlike B4A, which also dismisses any message box that is
	 * showing.
	 */
	public static void dismiss(boolean includeProgress) {
		if (includeProgress)
			hideProgress();
	}

	public static void showProgress(BA ba, CharSequence text, boolean cancelable) {
		hideProgress();
		progress = new ProgressDialog(ba.context);
		progress.setMessage(text);
		progress.setCancelable(cancelable);
		progress.show();
	}

	public static void hideProgress() {
		if (progress != null && progress.isShowing())
			progress.dismiss();
		progress = null;
	}

	public static int show(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative, boolean modal) {
		final int[] result = {DialogInterface.BUTTON_NEUTRAL, 0};
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title).setCancelable(false);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		AlertDialog d = b.create();
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				result[1] = 1;
			}
		});
		d.show();
		if (!modal)
			return result[0];
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (result[1] == 0) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return result[0];
	}
}
