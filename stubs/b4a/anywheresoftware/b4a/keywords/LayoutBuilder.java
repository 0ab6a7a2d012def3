// Stand-in for B4A's LayoutBuilder: loads a layout resource into an activity or a panel, binds its
// views to the module's fields, wires their events and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
	}

	/** Layouts are made for this device's scale, so there is nothing to scale. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
	}

	public static void loadLayout(String name, ViewGroup parent, int width, int height, BA ba) throws Exception {
		String file = name.toLowerCase(BA.cul);
		// The layout is an Android layout resource with the lower-cased name, whereas B4A loads
		// the designer's layout file.
		int id = ba.context.getResources().getIdentifier(file, "layout", BA.applicationContext.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		int before = parent.getChildCount();
		LayoutInflater.from(ba.context).inflate(id, parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		ArrayList<View> all = new ArrayList<View>();
		for (int i = before; i < parent.getChildCount(); i++)
			collect(parent.getChildAt(i), all);
		// Views are bound only to fields of the activity object, even when ba belongs to a class
		// module, whereas B4A binds them to the globals of the module that loads the layout.
		Object module = ba.activity;
		ArrayList<Object[]> classes = new ArrayList<Object[]>();
		for (View v : all) {
			String viewName = v.getResources().getResourceEntryName(v.getId());
			// A designer view's Tag is "" unless the layout sets one: the code compares tags with
			// equals and treats an empty one as "nothing set".
			if (v.getTag() == null)
				v.setTag("");
			views.put(viewName, new ViewWrapperAndAnchor((ViewWrapper<?>) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v)));
			Field f = field(module, "_" + viewName);
			if (f != null && B4AClass.class.isAssignableFrom(f.getType())) {
				classes.add(new Object[] {f, v, viewName});
				continue;
			}
			if (f != null) {
				Object w = f.get(module);
				if (w == null)
					f.set(module, w = f.getType().newInstance());
				((AbsObjectWrapper<?>) w).setObject(v);
			}
			wire(v, viewName, ba);
		}
		Class.forName(BA.packageName + ".designerscripts.LS_" + file)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
		for (Object[] c : classes) {
			Field f = (Field) c[0];
			Object instance = f.get(module);
			if (instance == null)
				f.set(module, instance = f.getType().newInstance());
			BA.callSub(instance, "initialize", ba, module, c[2]);
			anywheresoftware.b4a.objects.PanelWrapper base = new anywheresoftware.b4a.objects.PanelWrapper();
			base.setObject(c[1]);
			// The Lbl and Props arguments are null here, whereas B4A passes the designer's label
			// and a map of the custom view's properties to DesignerCreateView.
			BA.callSub(instance, "designercreateview", base, null, null);
		}
	}

	private static void collect(View v, ArrayList<View> all) {
		if (v.getId() != View.NO_ID)
			all.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), all);
	}

	private static Field field(Object module, String name) {
		try {
			return module.getClass().getField(name);
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	/** Wires the view's events to the subs <name>_click, _textchanged and _enterpressed that exist. */
	public static void wire(final View v, String eventName, final BA ba) {
		final String e = eventName.toLowerCase(BA.cul);
		if (ba.subExists(e + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(v, e + "_click");
				}
			});
		if (v instanceof EditText && ba.subExists(e + "_textchanged"))
			((EditText) v).addTextChangedListener(new TextWatcher() {
				String old = "";

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(v, e + "_textchanged", old, s.toString());
				}
			});
		if (v instanceof EditText && ba.subExists(e + "_enterpressed"))
			((EditText) v).setOnEditorActionListener(new TextView.OnEditorActionListener() {
				public boolean onEditorAction(TextView t, int actionId, KeyEvent event) {
					ba.raiseEvent(v, e + "_enterpressed");
					return true;
				}
			});
	}
}
