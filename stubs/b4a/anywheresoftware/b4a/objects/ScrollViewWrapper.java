// Stand-in for B4A's ScrollViewWrapper: a vertical scroll view around one panel.
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize2(int height, BA ba, String eventName) {
		ScrollView sv = new ScrollView(ba.context);
		sv.addView(new BALayout(ba.context), new ScrollView.LayoutParams(-1, height));
		innerInitialize(ba, eventName, sv);
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject(getObject().getChildAt(0));
		return p;
	}

	public void setScrollPosition(int y) {
		getObject().scrollTo(0, y);
	}
}
