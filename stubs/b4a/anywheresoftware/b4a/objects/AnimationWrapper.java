// Stand-in for B4A's AnimationWrapper: a translate animation started on a view.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationWrapper extends anywheresoftware.b4a.AbsObjectWrapper<TranslateAnimation> {
	/**
	 * The event name is ignored, so no AnimationEnd event follows, unlike B4A.
	 */
	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		setObject(new TranslateAnimation(fromDX, toDX, fromDY, toDY));
	}

	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}

	public void setRepeatMode(int mode) {
		getObject().setRepeatMode(mode);
	}

	public void setDuration(long ms) {
		getObject().setDuration(ms);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
