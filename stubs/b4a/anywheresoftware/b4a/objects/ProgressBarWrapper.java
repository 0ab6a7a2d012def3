// Stand-in for B4A's ProgressBarWrapper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<android.widget.ProgressBar> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new android.widget.ProgressBar(ba.context));
	}

	public void setIndeterminate(boolean value) {
		getObject().setIndeterminate(value);
	}
}
