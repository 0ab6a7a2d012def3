/*
 * Drives the app under Robolectric the way a phone would. launch resets every static in the built
 * classes, starts a fresh stub API and opens main. Each step advances the paused main looper by 10
 * ms, creates or restarts the services the app asked for, opens or reorders the activities it
 * started, and tears down the ones that finished. Tests act through tap, type and back, each of
 * which ends with one step, and they wait with until or run. A daemon watchdog fails a step that
 * stays blocked for 20 s of real time, and willPress answers dialogs from another thread.
 */
package click.youtuber.id;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import stubapi.ApiServer;

/**
 * The phone, for tests and the start: launches main as the launcher does, creates each service
 * the app starts, opens each activity it starts, finishes and resumes them, and drives the main
 * looper and clock. The app's server is the stub API on this machine, named by the run's settings.
 */
public class Host {
	/**
	 * The token differs for every JVM run. It is given both to the stub server and to the app,
	 * through a system property.
	 */
	public static final String TOKEN = "token-" + System.nanoTime();
	public ApiServer api;
	/** Intents the app sent outside itself (browser, other apps, share). */
	public final List<Intent> external = new ArrayList<>();
	/**
	 * The activity back stack; its last entry is the top. open pushes onto it, and steps removes
	 * the entries whose activity is finishing.
	 */
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/**
	 * One controller per service class: it is created on the class's first start intent, and later
	 * intents reuse it, so onCreate runs once and onStartCommand runs every time.
	 */
	private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * This is static so that the next launch, even from a new Host, stops the previous test's
	 * server before starting its own.
	 */
	private static ApiServer lastApi;

	public static Host launch() {
		Host h = new Host();
		// Statics are reset before anything else, so flags such as main.afterFirstLayout from an
		// earlier test can't satisfy the wait below.
		resetApp();
		if (lastApi != null)
			lastApi.stop();
		h.api = lastApi = ApiServer.start(TOKEN);
		// The properties are set before main is built, so they are in place when the activity
		// starts.
		System.setProperty("972250", h.api.apiUrl());
		System.setProperty("1751", h.api.imageUrl());
		System.setProperty("872722", TOKEN);
		// The intent is a real launcher intent, so main sees the same action and category as a tap
		// on the home screen.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(h.app, main.class);
		h.stack.add(Robolectric.buildActivity(main.class, launcher).setup());
		h.until(() -> main.afterFirstLayout);
		return h;
	}

	/** Launches the app and logs in as the seed's active user, up to the first battle shown. */
	public static Host atPrincipal() {
		Host h = launch();
		// Typing waits for the splash to hide, because the login form only shows after it.
		h.until(() -> !main.mostCurrent._psplash.getVisible());
		h.type(main.mostCurrent._edlogin.getObject(), "joaosilva");
		h.type(main.mostCurrent._edsenha.getObject(), "123456");
		h.tap(main.mostCurrent._btlogar.getObject());
		h.until(() -> principal.mostCurrent != null && principal.mostCurrent._pgeral.getVisible());
		return h;
	}

	/** An address on this machine that answers every request with this status and body. */
	public static String canned(int status, String body) throws Exception {
		// Port 0 lets the system pick a free port, which the returned address reads back. The
		// server is never stopped, so it answers for the rest of the run.
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		s.createContext("/", x -> {
			byte[] b = body.getBytes(StandardCharsets.UTF_8);
			x.sendResponseHeaders(status, b.length);
			x.getResponseBody().write(b);
			x.close();
		});
		s.start();
		return "http://127.0.0.1:" + s.getAddress().getPort() + "/";
	}

	/** A fresh start: the app's and the stand-ins' statics as a new process has them. */
	private static void resetApp() {
		// Only classes already compiled into target/classes are reset. Class.forName with
		// initialize=true runs a class's static initializer first, and the loop then overwrites
		// what it set.
		Path classes = Path.of("target/classes");
		try (Stream<Path> files = Files.walk(classes)) {
			for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = classes.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				if (name.startsWith("click.youtuber.id.R"))
					continue;
				for (Field f : Class.forName(name, true, Host.class.getClassLoader()).getDeclaredFields()) {
					if (!Modifier.isStatic(f.getModifiers()) || f.isSynthetic())
						continue;
					f.setAccessible(true);
					// A final field can't be reassigned, so only final collections and maps are
					// emptied in place; other final values are left as they are.
					if (Modifier.isFinal(f.getModifiers())) {
						Object v = f.get(null);
						if (v instanceof Collection)
							((Collection<?>) v).clear();
						else if (v instanceof Map)
							((Map<?, ?>) v).clear();
					} else if (f.getType() == boolean.class)
						f.set(null, f.getName().equals("isFirst"));
					else if (f.getType().isPrimitive())
						f.set(null, f.getType() == float.class ? (Object) 1f : (Object) 0);
					else
						f.set(null, null);
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Activity top() {
		return stack.get(stack.size() - 1).get();
	}

	/** Lets the phone run for ms of its clock: messages, services, activities, replies from the network. */
	public void run(long ms) {
		// Each step moves the phone clock by 10 ms and the loop never stops early: run(25) takes
		// steps at t = 0, 10 and 20, which is 30 ms.
		for (long t = 0; t < ms; t += 10)
			step();
	}

	public void until(BooleanSupplier condition) {
		// The 20 s limit is real time, not phone clock, so a condition that never comes true fails
		// the test instead of hanging it.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			step();
		}
	}

	/** Real time by which the current step must end; a modal dialog nobody answers fails the step then. */
	private static volatile long stepEnd;
	private static Thread watchdog;

	private void step() {
		// There is one watchdog per JVM, started lazily and daemonised so it never keeps the test
		// run alive.
		if (watchdog == null) {
			watchdog = new Thread(() -> {
				while (true) {
					long e = stepEnd;
					if (e != 0 && System.currentTimeMillis() > e) {
						// stepEnd is zeroed before posting, so an overrun step is reported once.
						// The error is thrown on the main looper, where a dialog that blocks the
						// step is still processing messages.
						stepEnd = 0;
						new Handler(Looper.getMainLooper()).post(() -> {
							throw new AssertionError("timed out: a dialog waits for an answer");
						});
					}
					try {
						Thread.sleep(100);
					} catch (InterruptedException x) {
						return;
					}
				}
			});
			watchdog.setDaemon(true);
			watchdog.start();
		}
		// The deadline is set for every step and cleared in finally, so between steps the watchdog
		// sees 0 and does nothing.
		stepEnd = System.currentTimeMillis() + 20000;
		try {
			steps();
		} finally {
			stepEnd = 0;
		}
	}

	private void steps() {
		// Advancing the paused looper by 10 ms both moves the clock and runs the messages that
		// fall due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		for (Intent i; (i = shadowOf(app).getNextStartedService()) != null;) {
			Class<?> c = cls(i);
			ServiceController<? extends Service> s = services.get(c);
			if (s == null)
				services.put(c, s = Robolectric.buildService(c.asSubclass(Service.class), i).create());
			// Every start intent reaches onStartCommand with flags 0 and start id 1.
			s.withIntent(i).startCommand(0, 1);
		}
		for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null;)
			open(i);
		// The stack is walked from the top down, so removing an entry doesn't shift entries not
		// yet visited. When the removed activity was the top, the one below is restarted and
		// resumed, as Android does when returning to it.
		for (int n = stack.size() - 1; n >= 0; n--) {
			ActivityController<? extends Activity> a = stack.get(n);
			if (!a.get().isFinishing())
				continue;
			boolean wasTop = n == stack.size() - 1;
			a.pause().stop().destroy();
			stack.remove(n);
			if (wasTop && !stack.isEmpty())
				stack.get(stack.size() - 1).restart().start().resume();
		}
		// This second idle runs what the lifecycle calls above just posted. The 1 ms real sleep
		// gives background threads, such as network replies, time to deliver.
		shadowOf(Looper.getMainLooper()).idle();
		try {
			Thread.sleep(1);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	private Class<?> cls(Intent i) {
		try {
			return Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	private void open(Intent i) {
		// An intent with no component, or one aimed at another package, is only recorded in
		// external and opens nothing.
		if (i.getComponent() == null || !i.getComponent().getPackageName().equals(app.getPackageName())) {
			external.add(i);
			return;
		}
		Class<?> c = cls(i);
		for (int n = 0; n < stack.size(); n++)
			if (stack.get(n).get().getClass() == c) {
				// With stack [main, principal, registro] and a CLEAR_TOP intent for principal,
				// registro is destroyed and principal receives the new intent and resumes. With
				// neither flag set, the search goes on, so a new instance is built below.
				if ((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)
					while (stack.size() > n + 1)
						stack.remove(stack.size() - 1).pause().stop().destroy();
				else if ((i.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
					stack.get(stack.size() - 1).pause().stop();
					stack.add(stack.remove(n));
				} else
					continue;
				// Whichever path led here, the matching activity is now the top and gets the new
				// intent before it comes to the front.
				stack.get(stack.size() - 1).newIntent(i).restart().start().resume();
				return;
			}
		// The current top is paused and stopped before the new activity is set up, so the stack
		// must not be empty here.
		stack.get(stack.size() - 1).pause().stop();
		stack.add(Robolectric.buildActivity(c.asSubclass(Activity.class), i).setup());
	}

	public void tap(View v) {
		// Every action ends with one step, so what the click, text or key posted has run before
		// the test checks anything.
		v.performClick();
		step();
	}

	public void type(TextView v, String text) {
		// setText fires the view's text listeners but sends no key events.
		v.setText(text);
		step();
	}

	public void back() {
		// The key goes straight to the top activity's onKeyDown, not through the window.
		top().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		step();
	}

	/** Saves a picture of the top screen, drawn by Robolectric's native graphics. */
	public View snapshot(String file) throws Exception {
		View root = top().getWindow().getDecorView();
		// The bitmap takes the decor view's current size, which must not be zero for createBitmap.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument has no effect.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return root;
	}

	/** The user will press this button of the next dialog that shows. */
	public void willPress(int which) {
		willPress(which, () -> {
		});
	}

	/** The user will press this button of the next dialog (not a progress dialog) that shows, after doing first (on the main thread). */
	public void willPress(int which, Runnable first) {
		// Any dialog already showing is remembered so it isn't taken for the new one; willPress
		// must therefore be called before the action that shows the dialog.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		Handler main = new Handler(Looper.getMainLooper());
		Thread t = new Thread(() -> {
			long end = System.currentTimeMillis() + 20000;
			while (System.currentTimeMillis() < end) {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				// The dialog must be newer than before and still showing, and progress dialogs are
				// skipped. If none appears within 20 s, the thread ends without pressing anything.
				if (d != null && d != before && d.isShowing() && !(d instanceof ProgressDialog)) {
					// first and the click run on the main looper, during a step's idle, so first
					// may change app state such as the server address before the button's handler
					// reads it.
					main.post(() -> {
						first.run();
						d.getButton(which).performClick();
					});
					return;
				}
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		t.setDaemon(true);
		t.start();
	}

	/** The message of the latest dialog. */
	public static String dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// This reads the latest dialog even if it has already been dismissed, and gives null when
		// no dialog has been shown.
		return d == null ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
	}
}
