// Stand-in for the JavaObject library: public methods called by name on the wrapped object.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class JavaObject extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
	/** Wraps the current activity. */
	public void InitializeContext(BA ba) {
		setObject(ba.sharedProcessBA.activityBA.get().activity);
	}

	public Object RunMethod(String method, Object[] params) throws Exception {
		int n = params == null ? 0 : params.length;
		// Picks the first public method with a matching name and argument count, unlike
		// JavaObject, which also matches argument types.
		for (Method m : getObject().getClass().getMethods())
			if (m.getName().equals(method) && m.getParameterTypes().length == n)
				return m.invoke(getObject(), params == null ? new Object[0] : params);
		throw new NoSuchMethodException(method);
	}
}
