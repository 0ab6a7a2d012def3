// Stand-in for B4A's runtime core (BA), written from this project's calls only: a module's table of
// subs, events raised by name, the sender of an event, calls between modules and a module's paused
// state.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static String packageName;
	public static Handler handler;
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	/** Delayed calls waiting for a module to be created or resumed, by module class name. */
	static final HashMap<String, ArrayList<Runnable>> waiting = new HashMap<String, ArrayList<Runnable>>();

	public final Context context;
	public final BALayout vg;
	public final Activity activity;
	public Service service;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	final Object eventsTarget;
	final String className;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean paused = true;
		Exception lastException;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.className = className;
		this.eventsTarget = null;
		BA.packageName = packageName;
		if (applicationContext == null)
			applicationContext = context.getApplicationContext();
		if (handler == null)
			handler = new Handler(Looper.getMainLooper());
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		htSubs = processBA == null ? null : processBA.htSubs;
	}

	/** A class module's BA: events go to the instance, on the creator's context. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.vg = parent.vg;
		this.activity = parent.activity;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		this.className = className;
	}

	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<String, Method>();
		for (Method m : c.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		// The flags allowDuringPause and throwErrorIfMissingSub are ignored: the event is raised
		// even while the module is paused, and a missing sub just gives null, whereas B4A skips
		// events during a pause unless allowed and can raise an error for a missing sub.
		Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
		if (m == null)
			return null;
		return invoke(m, Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, sender, params);
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
		// The container, taskId and throwErrorIfMissingSub arguments are ignored; the event is
		// only posted to the main thread through raiseEventFromUI.
		raiseEventFromUI(sender, event, params);
	}

	static Object invoke(Method m, Object target, Object sender, Object[] params) {
		Object old = senderHolder.get();
		senderHolder.set(sender);
		try {
			return m.invoke(target, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			senderHolder.set(old);
		}
	}

	/** Calls sub _name of a module (its getObject() class) or of a class-module instance. */
	public static Object callSub(Object component, String sub, Object... params) {
		Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
		for (Method m : c.getMethods())
			if (m.getName().equalsIgnoreCase("_" + sub) && m.getParameterTypes().length == params.length)
				return invoke(m, component instanceof Class ? null : component, null, params);
		return null;
	}

	static BA processBAOf(Object component) {
		if (!(component instanceof Class))
			return null;
		try {
			return (BA) ((Class<?>) component).getField("processBA").get(null);
		} catch (Exception e) {
			return null;
		}
	}

	public static boolean isPaused(Object component) {
		if (!(component instanceof Class))
			return false;
		BA ba = processBAOf(component);
		return ba == null || ba.sharedProcessBA.paused;
	}

	/** Runs the sub after the current event; a paused module gets it when it resumes: a service that isn't running is started first, a paused activity's instance is brought to the front. */
	public static void callSubDelayed(final Object component, final String sub, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				if (!isPaused(component)) {
					callSub(component, sub, params);
					return;
				}
				Class<?> c = (Class<?>) component;
				BA ba = processBAOf(c);
				BA a = ba == null || ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
				if (Service.class.isAssignableFrom(c))
					applicationContext.startService(new Intent(applicationContext, c));
				else if (a != null && a.activity != null && !a.activity.isFinishing())
					applicationContext.startActivity(new Intent(applicationContext, c)
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				ArrayList<Runnable> l = waiting.get(c.getName());
				if (l == null)
					waiting.put(c.getName(), l = new ArrayList<Runnable>());
				l.add(this);
			}
		});
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.paused = value;
		ArrayList<Runnable> l = value ? null : waiting.remove(className);
		if (l != null)
			for (Runnable r : l)
				handler.post(r);
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.paused;
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		// Always false here: no hook is ever run.
		return false;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		android.util.Log.i("B4A", msg);
	}

	/** B4A's hidden strings: nothing is decoded here; the run's setting for the key, or "". */
	public static String __b(byte[] data, int key) {
		return System.getProperty(String.valueOf(key), "");
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : "true".equalsIgnoreCase(String.valueOf(o));
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o).trim());
	}

	public static String NumberToString(int i) {
		return String.valueOf(i);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (values[i].equals(test))
				return i;
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}
}
