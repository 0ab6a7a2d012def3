/*
 * Runs the Firebase messaging service on top of the B4A process object. The first creation in a
 * process builds processBA, runs the main module's process globals by reflection and loads this
 * class's subs. Every creation then raises service_create, either at once or deferred until
 * layout, and each start command raises service_start after it. The static _fm messaging wrapper
 * is built in _process_globals and initialized in _service_create, so _subscribetotopics depends
 * on create having run.
 */
package click.youtuber.id;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class firebasemessaging extends  android.app.Service{
    static firebasemessaging mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so a later onCreate in the same process reuses it and skips the
        // global setup.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "click.youtuber.id", "click.youtuber.id.firebasemessaging");
            try {
                // The main class is found from the package name at run time. Any failure, such as
                // a missing initializeProcessGlobals, is rethrown unchecked and fails the
                // service's creation.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // When the starter helper answers false here, service_create is not raised yet;
        // onStartCommand's deferred runnable raises it instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
    @Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// On true, the helper is handed only the start handler. On false, create and start are
    	// queued together in one runnable that waits for layout, which keeps service_create ahead
    	// of service_start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: after the process is killed, Android does not restart the service on
		// its own.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	processBA.raiseEvent(null, "service_start");
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        // Clearing service and mostCurrent keeps later code from reaching the destroyed instance;
        // processBA itself stays for the next creation.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static anywheresoftware.b4a.objects.FirebaseMessageWrapper _fm = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
// The "fm" prefix names the wrapper's events for this module.
_fm.Initialize("fm");
return "";
}
public static String  _service_start() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
// Subscribes the app to its general topic.
public static String  _subscribetotopics() throws Exception{
// This needs _fm to be initialized, so it must be called after service_create.
_fm.SubscribeToTopic("general");
return "";
}
public starter _starter = null;
public main _main = null;
public registro _registro = null;
public principal _principal = null;
public imagecache _imagecache = null;
}
