/*
 * Downloads images over HTTP, caches them as PNG files and draws them into ImageViews in one of
 * three styles, all inside an Android service. Callers hand a four-item list (owner, view, url,
 * type) to _baixa_batalhas or _baixa_imagens. A cached file is drawn at once; otherwise an httpjob
 * named "download_img" is started, and _jobdone later saves its bitmap and draws it. Four static
 * flags record which tagged views have been filled in cropped mode: when all four are set they are
 * cleared and principal gets "Chegou_Conteudo", while a failed download clears them and sends
 * "Faltou_Conteudo". _cachepath is only filled when service_create runs, so lookups depend on the
 * service having been created first.
 */
package click.youtuber.id;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class imagecache extends  android.app.Service{
	/**
	 * Restarts this service, storing the received intent under "b4a_internal_intent" so
	 * handleStart can hand the original intent to service_start.
	 */
	public static class imagecache_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, Intent intent) {
        Intent in = new Intent(context, imagecache.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        context.startService(in);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the cropped-image path reads
     * mostCurrent._principal, so it needs a live instance.
     */
    static imagecache mostCurrent;
	/**
	 * Shared by every instance in the process; it is created only by the first onCreate and kept
	 * afterwards.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return imagecache.class;
	}
    @Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs once: it builds the BA, runs initializeProcessGlobals on the
        // app's main class by reflection, and loads this class's event subs so raiseEvent can find
        // service_create and the others. A reflection failure is rethrown and aborts creation.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "click.youtuber.id", "click.youtuber.id.imagecache");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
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
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "click.youtuber.id.imagecache", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when startFromServiceCreate returns true; on the
        // other path, the waiting runnable in onStartCommand raises it itself just before the
        // start event.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (imagecache) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}
    @Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older onStart callback is forwarded with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper accepts the runnable, handleStart runs through it; otherwise create and
    	// start are queued together with addWaitForLayout, and removeWaitForLayout is called once
    	// they have run.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (imagecache) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so Android does not recreate the service with a null intent after killing
		// it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (imagecache) Start **");
    	// Nothing is raised if no service_start sub was loaded. A sub with a parameter gets an
    	// IntentWrapper, unwrapped from "b4a_internal_intent" when the receiver forwarded it, and
    	// left uninitialised when the intent is null.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
        BA.LogInfo("** Service (imagecache) Destroy **");
    	// The destroy event is raised while processBA.service still points here; only then are the
    	// references cleared and the BA marked paused.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service is only started.
		return null;
	}
/**
 * Empty until _service_create stores the result of _getcachedirectory.
 */
public static String _cachepath = "";
public static anywheresoftware.b4a.objects.RuntimePermissions _runtimepermissions = null;
/**
 * These four flags belong to the views tagged "primeira1", "primeira2", "segunda1" and "segunda2"
 * and are set only in cropped mode (type other than 1 or 2).
 */
public static boolean _first1loaded = false;
public static boolean _first2loaded = false;
public static boolean _second1loaded = false;
public static boolean _second2loaded = false;
public anywheresoftware.b4a.keywords.Common __c = null;
// The list holds: owner (activity), target ImageView, image url, display type (1 = centered, 2 = round, else cropped)
public static String _baixa_batalhas(anywheresoftware.b4a.objects.collections.List _a) throws Exception{
// An empty or uninitialised list returns at once; unlike _baixa_imagens, the reads below are not
// inside a try, so their exceptions reach the caller.
if (_a.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || _a.getSize()<1) {if (true) return "";};
final Object _tag = _a.Get((int) (0));
final anywheresoftware.b4a.objects.ImageViewWrapper _imgtarget = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtarget.setObject((android.widget.ImageView)(_a.Get((int) (1))));
final String _url = BA.ObjectToString(_a.Get((int) (2)));
final int _imgtype = (int) (BA.ObjectToNumber(_a.Get((int) (3))));
String _name = "";
// cached file name is the last path segment of the url
_name = _url.substring(_url.lastIndexOf("/"),_url.length());
// The name keeps its leading slash: "a/b/c.png" gives "/c.png". A url with no slash gives
// lastIndexOf -1, and substring then throws.
if (Common.File.Exists(_cachepath,_name)) { 
if (_imgtype==1) { 
// LoadBitmapSample is given the view's size, so the file is decoded at a sample size near the
// view's dimensions before scaling.
_imgtarget.setBitmap((android.graphics.Bitmap)(_scalebitmapcentered(Common.LoadBitmapSample(_cachepath,_name,_imgtarget.getWidth(),_imgtarget.getHeight()),_imgtarget.getWidth(),_imgtarget.getHeight()).getObject()));
_imgtarget.setVisible(Common.True);
 }else if(_imgtype==2) { 
_imageview_redonda(_imgtarget,Common.LoadBitmapSample(_cachepath,_name,_imgtarget.getWidth(),_imgtarget.getHeight()));
_imgtarget.setVisible(Common.True);
 }else {
_fillimageview(_imgtarget,Common.LoadBitmapSample(_cachepath,_name,_imgtarget.getWidth(),_imgtarget.getHeight()),(int) (2));
// A view whose tag matches none of the four is still drawn but sets no flag.
if ((_imgtarget.getTag()).equals((Object)("primeira1"))) { 
_first1loaded = Common.True;
 }else if((_imgtarget.getTag()).equals((Object)("primeira2"))) { 
_first2loaded = Common.True;
 }else if((_imgtarget.getTag()).equals((Object)("segunda1"))) { 
_second1loaded = Common.True;
 }else if((_imgtarget.getTag()).equals((Object)("segunda2"))) { 
_second2loaded = Common.True;
 };
_imgtarget.setVisible(Common.True);
// The flags are cleared before notifying, so the next batch of four starts from nothing. The call
// is delayed and skipped while principal is paused.
if (_baixou_todas()==Common.True) { 
_first1loaded = Common.False;
_first2loaded = Common.False;
_second1loaded = Common.False;
_second2loaded = Common.False;
if (Common.Not(Common.IsPaused(processBA,mostCurrent._principal.getObject()))) { 
Common.CallSubDelayed(processBA,mostCurrent._principal.getObject(),"Chegou_Conteudo");
 };
 };
 };
 }else {
// On a cache miss, the job tag is a five-item list that _jobdone reads by index: owner, view, url,
// file name, type. Name and type sit at 3 and 4, not in the input order. The request timeout is
// 7000 ms.
final anywheresoftware.b4a.samples.httputils2.httpjob _j = new anywheresoftware.b4a.samples.httputils2.httpjob();
_j._initialize(processBA,"download_img",imagecache.getObject());
_j._tag = (Object)(Common.ArrayToList(new Object[]{_tag,_imgtarget.getObject(),_url,_name,_imgtype}).getObject());
_j._download(_url);
_j._getrequest().setTimeout((int) (7000));
 };
return "";
}
/**
 * Same lookup and drawing as _baixa_batalhas, except that a bad list is logged and ignored and a
 * cached cropped image sets no flags. A download started here still ends in _jobdone, which does
 * set them.
 */
public static String _baixa_imagens(anywheresoftware.b4a.objects.collections.List _a) throws Exception{
String _name = "";
Object _tag;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtarget;
String _url;
int _imgtype;
try {
if (_a.IsInitialized()==Common.False || _a.getSize()<1) {if (true) return "";};
_tag = _a.Get((int) (0));
_imgtarget = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtarget.setObject((android.widget.ImageView)(_a.Get((int) (1))));
_url = BA.ObjectToString(_a.Get((int) (2)));
_imgtype = (int) (BA.ObjectToNumber(_a.Get((int) (3))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(processBA)));
return "";
 };
_name = _url.substring(_url.lastIndexOf("/"),_url.length());
if (Common.File.Exists(_cachepath,_name)) { 
if (_imgtype==1) { 
_imgtarget.setBitmap((android.graphics.Bitmap)(_scalebitmapcentered(Common.LoadBitmapSample(_cachepath,_name,_imgtarget.getWidth(),_imgtarget.getHeight()),_imgtarget.getWidth(),_imgtarget.getHeight()).getObject()));
_imgtarget.setVisible(Common.True);
 }else if(_imgtype==2) { 
_imageview_redonda(_imgtarget,Common.LoadBitmapSample(_cachepath,_name,_imgtarget.getWidth(),_imgtarget.getHeight()));
_imgtarget.setVisible(Common.True);
 }else {
_fillimageview(_imgtarget,Common.LoadBitmapSample(_cachepath,_name,_imgtarget.getWidth(),_imgtarget.getHeight()),(int) (2));
_imgtarget.setVisible(Common.True);
 };
 }else {
final anywheresoftware.b4a.samples.httputils2.httpjob _j = new anywheresoftware.b4a.samples.httputils2.httpjob();
_j._initialize(processBA,"download_img",imagecache.getObject());
_j._tag = (Object)(Common.ArrayToList(new Object[]{_tag,_imgtarget.getObject(),_url,_name,_imgtype}).getObject());
_j._download(_url);
_j._getrequest().setTimeout((int) (7000));
 };
return "";
}
public static boolean _baixou_todas() throws Exception{
// True only when all four views have been filled.
if (_first1loaded && _first2loaded && _second1loaded && _second2loaded) { 
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
return false;
}
// method 1 fits the whole bitmap inside the view, method 2 crops the bitmap so it fills the view
public static String  _fillimageview(anywheresoftware.b4a.objects.ImageViewWrapper _target,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _method) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _target1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _source1 = null;
int _unused = 0;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize((android.view.View)(_target.getObject()));
_target1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_source1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
switch (_method) {
case 1: {
// Method 1 letterboxes. Example: bitmap 200x100, view 100x100; 2 > 1, so unused = (100 -
// 0.5*100)/2 = 25 and the whole bitmap is drawn into (0,25,100,75).
if ((double)(_bmp.getWidth())/(double)_bmp.getHeight()>(double)(_target.getWidth())/(double)_target.getHeight()) { 
_unused = (int) ((_target.getHeight()-((double)(_bmp.getHeight())/(double)_bmp.getWidth()*_target.getWidth()))/2d);
_target1.Initialize((int) (0),_unused,_target.getWidth(),(int) (_target.getHeight()-_unused));
 }else {
_unused = (int) ((_target.getWidth()-((double)(_bmp.getWidth())/(double)_bmp.getHeight()*_target.getHeight()))/2d);
_target1.Initialize(_unused,(int) (0),(int) (_target.getWidth()-_unused),_target.getHeight());
 };
_canvas.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(_target1.getObject()));
 break; }
case 2: {
_target1.Initialize((int) (0),(int) (0),_target.getWidth(),_target.getHeight());
// Method 2 crops the source. Same example: unused = (200 - 1*100)/2 = 50, so source
// (50,0,150,100), the middle square, fills the view.
if ((double)(_bmp.getWidth())/(double)_bmp.getHeight()>(double)(_target.getWidth())/(double)_target.getHeight()) { 
_unused = (int) ((_bmp.getWidth()-((double)(_target.getWidth())/(double)_target.getHeight()*_bmp.getHeight()))/2d);
_source1.Initialize(_unused,(int) (0),(int) (_bmp.getWidth()-_unused),_bmp.getHeight());
 }else {
_unused = (int) ((_bmp.getHeight()-((double)(_target.getHeight())/(double)_target.getWidth()*_bmp.getWidth()))/2d);
_source1.Initialize((int) (0),_unused,_bmp.getWidth(),(int) (_bmp.getHeight()-_unused));
 };
_canvas.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(_source1.getObject()),(android.graphics.Rect)(_target1.getObject()));
 break; }
// Any other method draws nothing, but the view is still invalidated and the bitmap reference
// dropped.
default: {
 break; }
}
;
_target.Invalidate();
// Clears the passed wrapper's reference, so it cannot be drawn from again after this call.
_bmp.setObject((android.graphics.Bitmap)(Common.Null));
return "";
}
public static String  _getcachedirectory() throws Exception{
String _path = "";
// GetSafeDirDefaultExternal is used when external storage is writable, the internal dir otherwise.
if (Common.File.getExternalWritable()) { 
_path = _runtimepermissions.GetSafeDirDefaultExternal("");
 }else {
_path = Common.File.getDirInternal();
 };
Common.File.MakeDir(_path,"Click_Youtubers_cacheImages");
// If the subfolder could not be made, the parent directory itself is returned and used as the
// cache.
if (Common.File.IsDirectory(_path,"Click_Youtubers_cacheImages")) { 
_path = Common.File.Combine(_path,"Click_Youtubers_cacheImages");
 };
if (true) return _path;
return "";
}
public static String  _imageview_redonda(anywheresoftware.b4a.objects.ImageViewWrapper _imagem,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
int _round = 0;
com.rootsoft.imageprocessing.RSImageEffects _rse = null;
com.rootsoft.imageprocessing.RSImageProcessing _rsp = null;
// corner radius of half the height gives a round image
_round = (int) (_imagem.getHeight()/2.0);
_rse = new com.rootsoft.imageprocessing.RSImageEffects();
_rsp = new com.rootsoft.imageprocessing.RSImageProcessing();
_rsp.Initialize();
// The bitmap is first scaled to exactly the view's size (filter off), then rounded. Example: an
// 80x80 view gets radius 40, a circle; a wider view gets rounded ends.
_bmp.setObject((android.graphics.Bitmap)(_rsp.createScaledBitmap(_bmp.getObject(),_imagem.getWidth(),_imagem.getHeight(),Common.False)));
_imagem.setBitmap((android.graphics.Bitmap)(_rse.RoundCorner(_bmp.getObject(),_round)));
_bmp.setObject((android.graphics.Bitmap)(Common.Null));
return "";
}
/**
 * Event sub for the jobs created above; they were initialised with name "download_img" and this
 * class as target.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _j) throws Exception{
anywheresoftware.b4a.objects.collections.List _arrays = null;
String _name = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _output = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtarget = null;
if (_j._success) { 
switch (BA.switchObjectToInt(_j._jobname,"download_img")) {
case 0: {
_arrays = new anywheresoftware.b4a.objects.collections.List();
// The tag is the five-item list built in the download branches.
_arrays.setObject((java.util.List)(_j._tag));
// A save failure is only logged; the image is still drawn below. The stream is closed on both
// paths. PNG ignores the quality value of 100.
try {
_name = BA.ObjectToString(_arrays.Get((int) (3)));
_output = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_output.setObject((java.io.OutputStream)(Common.File.OpenOutput(_cachepath,_name,Common.False).getObject()));
_j._getbitmap().WriteToStream(_output.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_output.Close();
Common.Log("Imagem salva no cache!");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (_output != null && _output.IsInitialized()) { 
_output.Close();
 };
Common.Log("Erro ao salvar imagem!");
 };
// Drawing is skipped while the owning activity (item 0) is paused; the file is already saved, so a
// later request finds it in the cache.
if (Common.Not(Common.IsPaused(processBA,_arrays.Get((int) (0))))) { 
_imgtarget = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgtarget.setObject((android.widget.ImageView)(_arrays.Get((int) (1))));
// The type was stored as a boxed int, so equals against 1 and 2 matches it.
if (_arrays.Get((int) (4)).equals((Object)(1))) { 
_imgtarget.setBitmap((android.graphics.Bitmap)(_scalebitmapcentered(_j._getbitmap(),_imgtarget.getWidth(),_imgtarget.getHeight()).getObject()));
_imgtarget.setVisible(Common.True);
 }else if(_arrays.Get((int) (4)).equals((Object)(2))) { 
_imageview_redonda(_imgtarget,_j._getbitmap());
_imgtarget.setVisible(Common.True);
 }else {
_fillimageview(_imgtarget,_j._getbitmap(),(int) (2));
if ((_imgtarget.getTag()).equals((Object)("primeira1"))) { 
_first1loaded = Common.True;
 }else if((_imgtarget.getTag()).equals((Object)("primeira2"))) { 
_first2loaded = Common.True;
 }else if((_imgtarget.getTag()).equals((Object)("segunda1"))) { 
_second1loaded = Common.True;
 }else if((_imgtarget.getTag()).equals((Object)("segunda2"))) { 
_second2loaded = Common.True;
 };
_imgtarget.setVisible(Common.True);
// Same reset and delayed notification as in _baixa_batalhas; any of the two paths can complete the
// set of four.
if (_baixou_todas()==Common.True) { 
Common.Log("baixou todas");
_first1loaded = Common.False;
_first2loaded = Common.False;
_second1loaded = Common.False;
_second2loaded = Common.False;
if (Common.Not(Common.IsPaused(processBA,mostCurrent._principal.getObject()))) { 
Common.CallSubDelayed(processBA,mostCurrent._principal.getObject(),"Chegou_Conteudo");
 };
 };
 };
 };
 break; }
default: {
 break; }
}
;
 }else {
// A failed image download clears all four flags, throwing away a half-finished batch, and tells
// principal "Faltou_Conteudo" if it is not paused.
if ((_j._jobname).equals("download_img")) { 
_first1loaded = Common.False;
_first2loaded = Common.False;
_second1loaded = Common.False;
_second2loaded = Common.False;
if (Common.Not(Common.IsPaused(processBA,mostCurrent._principal.getObject()))) { 
Common.CallSubDelayed(processBA,mostCurrent._principal.getObject(),"Faltou_Conteudo");
 };
Common.Log("Erro ao baixar imagem!");
 };
 };
// Every job is released, whether it succeeded or failed.
_j._release();
return "";
}
public static String  _process_globals() throws Exception{
// Resets all statics; the cache path stays empty until service_create runs.
_cachepath = "";
_runtimepermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_first1loaded = Common.False;
_first2loaded = Common.False;
_second1loaded = Common.False;
_second2loaded = Common.False;
return "";
}
// scales the bitmap to fit inside width x height, centered on a transparent background
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _scalebitmapcentered(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _width,int _height) throws Exception{
float _scale = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _out = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
int _newwidth = 0;
int _newheight = 0;
com.AB.ABExtDrawing.ABExtDrawing _dw = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _p = null;
_scale = 0f;
// Scales by the limiting side. Example: bitmap 100x100, target 100x50; 2 > 1, so scale = 50/100 =
// 0.5, giving 50x50 drawn at (25,0,75,50).
if ((float) (_width/(double)_height)>(float) (_bmp.getWidth()/(double)_bmp.getHeight())) { 
_scale = (float) (_height/(double)_bmp.getHeight());
 }else {
_scale = (float) (_width/(double)_bmp.getWidth());
 };
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_out = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The result is always exactly width by height; the area outside the drawn rect stays transparent.
_out.InitializeMutable(_width,_height);
_canvas.Initialize2((android.graphics.Bitmap)(_out.getObject()));
_canvas.DrawColor(Colors.Transparent);
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_newwidth = (int) (_bmp.getWidth()*_scale);
_newheight = (int) (_bmp.getHeight()*_scale);
_rect.Initialize((int) (_width/(double)2-_newwidth/(double)2),(int) (_height/(double)2-_newheight/(double)2),(int) (_width/(double)2+_newwidth/(double)2),(int) (_height/(double)2+_newheight/(double)2));
_dw = new com.AB.ABExtDrawing.ABExtDrawing();
_p = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetFilterBitmap(Common.True);
_p.SetAntiAlias(Common.True);
_dw.drawBitmap(_canvas,(android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(_rect.getObject()),_p);
// The input wrapper is cleared; only the returned bitmap should be used afterwards.
_bmp.setObject((android.graphics.Bitmap)(Common.Null));
if (true) return _out;
return null;
}
public static String  _service_create() throws Exception{
// Runs when the service is created, fixing the cache directory for every later lookup and save.
_cachepath = _getcachedirectory();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public starter _starter = null;
public httputils2service _httputils2service = null;
public main _main = null;
public registro _registro = null;
public principal _principal = null;
public firebasemessaging _firebasemessaging = null;
}
