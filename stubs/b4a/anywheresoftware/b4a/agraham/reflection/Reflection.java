// Stand-in for the Reflection library: fields and methods reached by name on Target.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object GetActivity(BA ba) {
		return GetActivityBA(ba).activity;
	}

	public BA GetActivityBA(BA ba) {
		return ba.sharedProcessBA.activityBA.get();
	}

	public Object GetField(String field) throws Exception {
		Field f = Target.getClass().getField(field);
		return f.get(Target);
	}

	/** Types are given by name; "java.lang.int" and the like stand for primitives. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = types[i].equals("java.lang.int") ? int.class : types[i].equals("java.lang.boolean") ? boolean.class
					: types[i].equals("java.lang.float") ? float.class : Class.forName(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}
}
