// Stand-in for B4A's ServiceHelper: holds each service and, in StarterHelper, makes activities and
// services wait until the starter service has run its service_create.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	public static void init() {
	}

	public static class StarterHelper {
		static boolean starterDone;
		static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

		private static void startStarter() {
			try {
				BA.applicationContext.startService(new Intent(BA.applicationContext, Class.forName(BA.packageName + ".starter")));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}

		/** True when the starter already ran; otherwise starts it and runs the activity's layout step after it. */
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean isService) {
			if (starterDone)
				return true;
			waiting.add(waitForLayout);
			startStarter();
			return false;
		}

		public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
			if (!starterDone)
				startStarter();
			return starterDone;
		}

		/** Runs the start now when the service was created; false tells it to wait for the starter. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (processBA.isActivityPaused())
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			if (starterDone)
				BA.handler.post(r);
			else
				waiting.add(r);
		}

		public static void removeWaitForLayout() {
		}

		public static void runWaitForLayouts() {
			starterDone = true;
			for (Runnable r : waiting)
				BA.handler.post(r);
			waiting.clear();
		}
	}
}
