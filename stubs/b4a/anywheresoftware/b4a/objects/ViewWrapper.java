// Stand-in for B4A's ViewWrapper: a view's position and size live in its BALayout.LayoutParams, so
// they can be read and set before Android lays the view out.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Wires the view's events under the given event name. */
	protected void innerInitialize(BA ba, String eventName, T view) {
		setObject(view);
		LayoutBuilder.wire(view, eventName, ba);
	}

	/** The view's layout params; a view that has none gets BALayout's. */
	private ViewGroup.LayoutParams lp() {
		if (getObject().getLayoutParams() == null)
			getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
		return getObject().getLayoutParams();
	}

	/** Left and top exist only in a BALayout; elsewhere they are the parent's business. */
	private BALayout.LayoutParams place() {
		return lp() instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp() : new BALayout.LayoutParams(0, 0, 0, 0);
	}

	public int getLeft() {
		return place().left;
	}

	public int getTop() {
		return place().top;
	}

	public int getWidth() {
		int w = lp().width;
		return w < 0 ? getObject().getWidth() : w;
	}

	public int getHeight() {
		int h = lp().height;
		return h < 0 ? getObject().getHeight() : h;
	}

	public void setLeft(int left) {
		place().left = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		place().top = top;
		getObject().requestLayout();
	}

	public void setWidth(int width) {
		lp().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		lp().height = height;
		getObject().requestLayout();
	}

	/** Animations end at once: the new place is set immediately. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		setLeft(left);
		setTop(top);
		setWidth(width);
		setHeight(height);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * The duration is ignored and the view shows or hides at once, unlike B4A, which fades it in
	 * or out over that time.
	 */
	public void SetVisibleAnimated(int duration, boolean visible) {
		setVisible(visible);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setColor(int color) {
		getObject().setBackground(new ColorDrawable(color));
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public Object getParent() {
		return getObject().getParent();
	}

	public void RequestFocus() {
		getObject().requestFocus();
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
