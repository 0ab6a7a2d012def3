/*
 * Runs as the B4A starter service: on first creation it builds the process-wide BA, calls main's
 * initializeProcessGlobals by reflection and loads this class's handler subs. It then forwards
 * Android lifecycle callbacks as named events such as service_create, service_start,
 * service_taskremoved and service_destroy to the static handlers below. The nested receiver
 * restarts the service with the broadcast wrapped inside, and handleStart unwraps it for
 * service_start. Static fields hold process-wide values (address strings, token, title, a
 * callsubutils helper, analytics), so they outlive any one service instance.
 */
package click.youtuber.id;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  android.app.Service {
	/**
	 * Every broadcast restarts the service, with the received intent stored under the
	 * b4a_internal_intent extra so handleStart can pass the original intent, not the start intent,
	 * to service_start.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA outlives the service, so this block runs once per process; a later onCreate
        // after onDestroy reuses it and skips the globals and handler loading.
        if (processBA == null) {
		processBA = new BA(this, null, null, "click.youtuber.id", "click.youtuber.id.starter");
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);			
		}
        try {
            Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
			c.getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			// Any reflection failure, such as a missing main class or method, aborts service
			// creation.
			throw new RuntimeException(e);
		}
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "click.youtuber.id.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // Runs the starts queued by onStartCommand through addWaitForLayout.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// When StarterHelper.onStartCommand returns false, the start is queued instead; the queued
		// runnable raises service_create again before handleStart, then removes its wait.
		if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: Android does not restart the service on its own after killing it
		// unless start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
		processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The intent is passed only when the service_start handler declares a parameter; with
    		// a null intent the wrapper is passed uninitialized.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
                    if (intent.hasExtra("b4a_internal_intent"))
                        iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
                    else
    				    iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public static boolean _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{

		return true;}
public static String  _process_globals() throws Exception{
// The four string globals are produced by BA.__b; _isready and _id start as false and 0.
_api_endereco = BA.__b(new byte[]{}, 972250);
_token = BA.__b(new byte[]{}, 872722);
_titulo = BA.__b(new byte[]{}, 189778);
_img_endereco = BA.__b(new byte[]{}, 1751);
_subutils = new callsubutils();
_isready = false;
_id = 0;
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
		return "";}
public static String  _service_create() throws Exception{
// service_create can be raised twice, from onCreate and from the deferred start runnable, so the
// helper is initialized only the first time.
if (!_subutils.IsInitialized()) {
_subutils._initialize(processBA);
}
_analytics.Initialize();
// topic subscription runs once the messaging service is available
Common.CallSubDelayed(processBA, click.youtuber.id.firebasemessaging.getObject(), "SubscribeToTopics");
		return "";}
public static String  _service_destroy() throws Exception{

		return "";}

public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _sw) throws Exception{

		return "";}
public static String  _service_taskremoved() throws Exception{

		return "";}



	public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public click.youtuber.id.main _main = null;
public click.youtuber.id.registro _registro = null;
public click.youtuber.id.principal _principal = null;
public anywheresoftware.b4a.keywords.Common __c = null;
    public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
    public static callsubutils _subutils = null;

public click.youtuber.id.imagecache _imagecache = null;
public click.youtuber.id.firebasemessaging _firebasemessaging = null;
public static boolean _isready = false;
public static int _id = 0;
public static String _api_endereco = "";
public static String _token = "";
public static String _titulo = "";
public static String _img_endereco = "";
}
