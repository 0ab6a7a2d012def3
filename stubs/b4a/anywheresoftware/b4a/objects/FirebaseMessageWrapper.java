// Plain stand-in for the push messaging service, which this machine can't have: it only records the
// topics that the app subscribes to.
package anywheresoftware.b4a.objects;

import java.util.ArrayList;

public class FirebaseMessageWrapper {
	public static final ArrayList<String> topics = new ArrayList<String>();

	public void Initialize(String eventName) {
	}

	public void SubscribeToTopic(String topic) {
		topics.add(topic);
	}
}
