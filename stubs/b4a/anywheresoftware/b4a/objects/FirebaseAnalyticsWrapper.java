// Plain stand-in for the analytics service, which this machine can't have: it only records that it
// was started.
package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
	public static boolean started;

	public void Initialize() {
		started = true;
	}
}
