// Stand-in for the SlidingMenu library: a menu panel over the left of the activity, as wide as the
// activity less the behind offset, shown and hidden by ShowMenu and HideMenus.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class SlidingMenuWrapper extends anywheresoftware.b4a.AbsObjectWrapper<SlidingMenuWrapper.Menu> {
	public static final int LEFT = 0;
	private BA ba;

	/** The menu's view; swiping isn't simulated, so these only keep their settings. */
	public static class Menu extends BALayout {
		public boolean slidingEnabled = true;
		public int touchmodeMarginThreshold;

		public Menu(Context context) {
			super(context);
		}

		public void setSlidingEnabled(boolean enabled) {
			slidingEnabled = enabled;
		}

		public void setTouchmodeMarginThreshold(int threshold) {
			touchmodeMarginThreshold = threshold;
		}
	}

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		Menu m = new Menu(ba.context);
		m.setVisibility(View.INVISIBLE);
		m.setBackgroundColor(0xff303030);
		ba.vg.addView(m, new BALayout.LayoutParams(0, 0, ba.vg.getWidth(), ba.vg.getHeight()));
		setObject(m);
	}

	public void setBehindOffset(int offset) {
		((BALayout.LayoutParams) getObject().getLayoutParams()).width = ba.vg.getWidth() - offset;
		getObject().requestLayout();
	}

	/**
	 * The mode is ignored, so the menu always covers the left, unlike SlidingMenu, which can also
	 * open it from the right.
	 */
	public void setMode(int mode) {
	}

	public PanelWrapper getMenu() {
		PanelWrapper p = new PanelWrapper();
		p.setObject(getObject());
		return p;
	}

	public void ShowMenu() {
		getObject().bringToFront();
		getObject().setVisibility(View.VISIBLE);
	}

	public void HideMenus() {
		getObject().setVisibility(View.INVISIBLE);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}
}
