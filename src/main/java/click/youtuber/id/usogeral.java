/*
 * Provides image and utility helpers for views: loading a file into an ImageView with EXIF
 * rotation, drawing a bitmap with fit or crop scaling, mirroring, rounding, centering a bitmap in
 * a fixed-size bitmap, resolving an app folder and overriding activity transitions by reflection.
 * _initialize must run first; it builds this instance's BA, shares the handler map across
 * instances through a static field, and runs class_globals, which creates the RuntimePermissions
 * object that _getappfolder needs. Every helper that takes a bitmap wrapper empties it before
 * returning, so callers can't reuse it after the call.
 */
package click.youtuber.id;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.streams.File;

public class usogeral extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled by the first instance to initialize and reused by later ones, so the class's subs are
     * scanned by reflection only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A repeated _initialize keeps the existing BA, but class_globals still runs again below
        // and replaces _rp.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "click.youtuber.id.usogeral");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", click.youtuber.id.usogeral.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
	public anywheresoftware.b4a.keywords.Common __c = null;
    //Runtime permissions methods
	public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
	public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
    //Access to other modules
	public click.youtuber.id.main _main = null;
public click.youtuber.id.registro _registro = null;
public click.youtuber.id.principal _principal = null;
public click.youtuber.id.starter _starter = null;
public click.youtuber.id.imagecache _imagecache = null;
public click.youtuber.id.firebasemessaging _firebasemessaging = null;

public String  _class_globals() throws Exception{
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
/**
 * Loads the file sampled to the view's size, rotates it by EXIF orientation, then paints it onto
 * the view's canvas using scale type 1 (fit) or 2 (crop).
 */
public String  _loadandfitimage(anywheresoftware.b4a.objects.ImageViewWrapper _image,String _path,String _filename,int _scaletype) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
com.rootsoft.bitmaplibrary.BitmapLibrary _rsbitmaplibrary = null;
anywheresoftware.b4a.agraham.jpegutils.ExifUtils _exif1 = null;
String _orientation = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect2 = null;
int _padding = 0;
_bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_rsbitmaplibrary = new com.rootsoft.bitmaplibrary.BitmapLibrary();
// The view must already have its size, since its width and height set the sample size and, below,
// the target rectangles.
_bmp1 = Common.LoadBitmapSample(_path,_filename,_image.getWidth(),_image.getHeight());
_canvas1.Initialize((android.view.View)(_image.getObject()));
_rsbitmaplibrary.Initialize(ba,"");
_exif1 = new anywheresoftware.b4a.agraham.jpegutils.ExifUtils();
// Any exception while reading EXIF only logs a message and leaves the bitmap as loaded; an
// orientation other than 3, 6 or 8 matches no case and also leaves it unrotated.
try {
_exif1.Initialize(_path,_filename);
_orientation = _exif1.getAttribute("Orientation");
// EXIF orientation 3, 6 and 8 mean the photo is rotated by 180, 90 and 270 degrees
switch (BA.switchObjectToInt(_orientation,BA.NumberToString(3),BA.NumberToString(6),BA.NumberToString(8))) {
case 0: {
_bmp1.setObject((android.graphics.Bitmap)(_rsbitmaplibrary.rotateBitmap((android.graphics.Bitmap)(_bmp1.getObject()),(float) (180))));
 break; }
case 1: {
_bmp1.setObject((android.graphics.Bitmap)(_rsbitmaplibrary.rotateBitmap((android.graphics.Bitmap)(_bmp1.getObject()),(float) (90))));
 break; }
case 2: {
_bmp1.setObject((android.graphics.Bitmap)(_rsbitmaplibrary.rotateBitmap((android.graphics.Bitmap)(_bmp1.getObject()),(float) (270))));
 break; }
}
;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.Log("Sem alterações na orientação!");
 };
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// scale type 1 fits the whole bitmap inside the view, 2 crops it to fill the view
switch (_scaletype) {
case 1: {
// Fit: a bitmap wider than the view spans the full width with equal top and bottom margins.
// Example: a 400x200 bitmap in a 300x300 view gives padding (300 - 0.5*300)/2 = 75 and target
// rectangle (0,75,300,225).
if ((((double)(_bmp1.getWidth())/(double)_bmp1.getHeight())>((double)(_image.getWidth())/(double)_image.getHeight()))) { 
_padding = (int) ((_image.getHeight()-(((double)(_bmp1.getHeight())/(double)_bmp1.getWidth())*_image.getWidth()))/2d);
_rect1.Initialize((int) (0),_padding,_image.getWidth(),(int) (_image.getHeight()-_padding));
 }else {
// Taller bitmap: full height with equal side margins; a 200x400 bitmap in 300x300 gives padding 75
// and rectangle (75,0,225,300).
_padding = (int) ((_image.getWidth()-(((double)(_bmp1.getWidth())/(double)_bmp1.getHeight())*_image.getHeight()))/2d);
_rect1.Initialize(_padding,(int) (0),(int) (_image.getWidth()-_padding),_image.getHeight());
 };
// A null source rectangle draws the whole bitmap.
_canvas1.DrawBitmap((android.graphics.Bitmap)(_bmp1.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(_rect1.getObject()));
 break; }
case 2: {
_rect1.Initialize((int) (0),(int) (0),_image.getWidth(),_image.getHeight());
// Crop: the source rectangle cuts the bitmap to the view's aspect ratio around its center and
// stretches it over the whole view. Example: a 400x200 bitmap in a 300x300 view gives padding (400
// - 1*200)/2 = 100 and source (100,0,300,200).
if ((((double)(_bmp1.getWidth())/(double)_bmp1.getHeight())>((double)(_image.getWidth())/(double)_image.getHeight()))) { 
_padding = (int) ((_bmp1.getWidth()-(((double)(_image.getWidth())/(double)_image.getHeight())*_bmp1.getHeight()))/2d);
_rect2.Initialize(_padding,(int) (0),(int) (_bmp1.getWidth()-_padding),_bmp1.getHeight());
 }else {
_padding = (int) ((_bmp1.getHeight()-(((double)(_image.getHeight())/(double)_image.getWidth())*_bmp1.getWidth()))/2d);
_rect2.Initialize((int) (0),_padding,_bmp1.getWidth(),(int) (_bmp1.getHeight()-_padding));
 };
_canvas1.DrawBitmap((android.graphics.Bitmap)(_bmp1.getObject()),(android.graphics.Rect)(_rect2.getObject()),(android.graphics.Rect)(_rect1.getObject()));
 break; }
}
;
// Any other scale type draws nothing, but the view is still invalidated.
_image.Invalidate();
_bmp1.setObject((android.graphics.Bitmap)(Common.Null));
return "";
}
public String  _drawbitmapintoview(anywheresoftware.b4a.objects.ImageViewWrapper _view,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _scaletype) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect2 = null;
int _padding = 0;
// Hiding the view and resetting its bitmap and color to transparent before attaching the canvas
// lets the drawing start from a transparent view; the view is shown again after drawing.
_view.setVisible(anywheresoftware.b4a.keywords.Common.False);
_view.setBitmap((android.graphics.Bitmap)(Common.Null));
_view.setColor(Colors.Transparent);
_cvs1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs1.Initialize((android.view.View)(_view.getObject()));
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// scale type 1 fits the whole bitmap inside the view, 2 crops it to fill the view
switch (_scaletype) {
// Same fit and crop arithmetic as in _loadandfitimage, with the supplied bitmap in place of one
// loaded from a file.
case 1: {
if ((((double)(_bmp.getWidth())/(double)_bmp.getHeight())>((double)(_view.getWidth())/(double)_view.getHeight()))) { 
_padding = (int) ((_view.getHeight()-(((double)(_bmp.getHeight())/(double)_bmp.getWidth())*_view.getWidth()))/2d);
_rect1.Initialize((int) (0),_padding,_view.getWidth(),(int) (_view.getHeight()-_padding));
 }else {
_padding = (int) ((_view.getWidth()-(((double)(_bmp.getWidth())/(double)_bmp.getHeight())*_view.getHeight()))/2d);
_rect1.Initialize(_padding,(int) (0),(int) (_view.getWidth()-_padding),_view.getHeight());
 };
_cvs1.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(_rect1.getObject()));
 break; }
case 2: {
_rect1.Initialize((int) (0),(int) (0),_view.getWidth(),_view.getHeight());
if ((((double)(_bmp.getWidth())/(double)_bmp.getHeight())>((double)(_view.getWidth())/(double)_view.getHeight()))) { 
_padding = (int) ((_bmp.getWidth()-(((double)(_view.getWidth())/(double)_view.getHeight())*_bmp.getHeight()))/2d);
_rect2.Initialize(_padding,(int) (0),(int) (_bmp.getWidth()-_padding),_bmp.getHeight());
 }else {
_padding = (int) ((_bmp.getHeight()-(((double)(_view.getHeight())/(double)_view.getWidth())*_bmp.getWidth()))/2d);
_rect2.Initialize((int) (0),_padding,_bmp.getWidth(),(int) (_bmp.getHeight()-_padding));
 };
_cvs1.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(_rect2.getObject()),(android.graphics.Rect)(_rect1.getObject()));
 break; }
}
;
_view.Invalidate();
// The caller's wrapper is emptied here, so it can't be drawn again after this call.
_bmp.setObject((android.graphics.Bitmap)(Common.Null));
_view.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _flip_image(anywheresoftware.b4a.objects.ImageViewWrapper _imageview) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The view must already hold a bitmap, since it is the source of the flipped drawing, which covers
// the full view rectangle.
_canvas1.Initialize((android.view.View)(_imageview.getObject()));
_bitmap1.Initialize3((android.graphics.Bitmap)(_imageview.getBitmap()));
_rect1.Initialize((int) (0),(int) (0),_imageview.getWidth(),_imageview.getHeight());
// mirror the image vertically
_canvas1.DrawBitmapFlipped((android.graphics.Bitmap)(_imageview.getBitmap()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(_rect1.getObject()),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
// The canvas bitmap, now holding the flipped drawing, becomes the view's new bitmap, replacing
// what the wrapper was set to above.
_bitmap1.Initialize3((android.graphics.Bitmap)(_canvas1.getBitmap().getObject()));
_imageview.setBitmap(_bitmap1.getObject());
_bitmap1.setObject((android.graphics.Bitmap)(Common.Null));
return "";
}
public String  _getappfolder() throws Exception{
String _appfolder = "";
_appfolder = "";
// external storage when writable, internal storage otherwise
if (File.getExternalWritable()) { 
// _rp is created by class_globals, so _initialize must have run first.
_appfolder = _rp.GetSafeDirDefaultExternal("");
 }else {
_appfolder = File.getDirInternal();
 };
// If the folder can't be created, the IsDirectory check fails and the base folder is returned
// without the subfolder.
File.MakeDir(_appfolder,"Click_Youtubers");
if (File.IsDirectory(_appfolder,"Click_Youtubers")) { 
_appfolder = File.Combine(_appfolder,"Click_Youtubers");
 };
return _appfolder;
}
public String  _imageview_redonda(anywheresoftware.b4a.objects.ImageViewWrapper _imagem,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img_bmp) throws Exception{
int _circle_r = 0;
com.rootsoft.imageprocessing.RSImageEffects _rsimageedit = null;
com.rootsoft.imageprocessing.RSImageProcessing _rsimage = null;
// The corner radius is half the view height, so a square view gives a circle: a 200x200 view gives
// radius 100, while a 300x100 view gives radius 50 and a pill shape.
_circle_r = (int) ((_imagem.getHeight()/(double)2));
_rsimageedit = new com.rootsoft.imageprocessing.RSImageEffects();
_rsimage = new com.rootsoft.imageprocessing.RSImageProcessing();
_rsimage.Initialize();
// The bitmap is stretched to the view's exact size, ignoring its aspect ratio, and the caller's
// wrapper is emptied afterwards.
_img_bmp.setObject((android.graphics.Bitmap)(_rsimage.createScaledBitmap((android.graphics.Bitmap)(_img_bmp.getObject()),_imagem.getWidth(),_imagem.getHeight(),anywheresoftware.b4a.keywords.Common.False)));
_imagem.setBitmap((android.graphics.Bitmap)(_rsimageedit.RoundCorner((android.graphics.Bitmap)(_img_bmp.getObject()),_circle_r)));
_img_bmp.setObject((android.graphics.Bitmap)(Common.Null));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _fitbitmaptosize(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img_bmp,int _avail_width,int _avail_height) throws Exception{
float _scale = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _out = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
com.AB.ABExtDrawing.ABExtDrawing _abextdraw = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _scaledpaint = null;
int _w = 0;
int _h = 0;
_scale = 0f;
// The scale matches the limiting side: if the area is relatively wider than the bitmap, height
// limits it. Example: a 200x200 bitmap in a 300x100 area gives scale 100/200 = 0.5, a 100x100
// image and rectangle (100,0,200,100), leaving transparent margins either side.
if (((float)((double)_avail_width/(double)_avail_height))>((float)((double)(_img_bmp.getWidth())/(double)_img_bmp.getHeight()))) { 
_scale = (float) (_avail_height/(double)_img_bmp.getHeight());
 }else {
_scale = (float) (_avail_width/(double)_img_bmp.getWidth());
 };
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_out = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Returns a new mutable bitmap of exactly the requested size; the passed wrapper is emptied before
// returning.
_out.InitializeMutable(_avail_width,_avail_height);
_cvs.Initialize2((android.graphics.Bitmap)(_out.getObject()));
_cvs.DrawColor(Colors.Transparent);
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_w = (int) (_img_bmp.getWidth()*_scale);
_h = (int) (_scale*_img_bmp.getHeight());
// center the scaled bitmap in the target area
_rect.Initialize((int) (_avail_width/(double)2-_w/(double)2),(int) (_avail_height/(double)2-_h/(double)2),(int) (_avail_width/(double)2+_w/(double)2),(int) (_avail_height/(double)2+_h/(double)2));
_abextdraw = new com.AB.ABExtDrawing.ABExtDrawing();
_scaledpaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_scaledpaint.Initialize();
// Filtering and anti-aliasing smooth the image when it is scaled.
_scaledpaint.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_scaledpaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_abextdraw.drawBitmap(_cvs,(android.graphics.Bitmap)(_img_bmp.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(_rect.getObject()),_scaledpaint);
_img_bmp.setObject((android.graphics.Bitmap)(Common.Null));
return _out;
}
/**
 * Both names are looked up as fields of the app's R$anim class, and the ids go to
 * overridePendingTransition on the activity from this class's BA. An unknown name or any other
 * failure is caught and logged, leaving the default transition.
 */
public String  _overrideactivitytransition(String _enter_anim_name,String _exit_anim_name) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflector1 = null;
String _packagename = "";
int _enter_anim_id = 0;
int _exit_anim_id = 0;
try {
_reflector1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_packagename = BA.ObjectToString(_reflector1.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_enter_anim_id = (int)(BA.ObjectToNumber(_reflector1.GetStaticField(_packagename+".R$anim",_enter_anim_name)));
_exit_anim_id = (int)(BA.ObjectToNumber(_reflector1.GetStaticField(_packagename+".R$anim",_exit_anim_name)));
_reflector1.Target = _reflector1.GetActivity(ba);
_reflector1.RunMethod4("overridePendingTransition",new Object[]{(Object)(_enter_anim_id),(Object)(_exit_anim_id)},new String[]{"java.lang.int","java.lang.int"});
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (Common.LastException(getActivityBA()).IsInitialized()) { 
Common.Log(BA.ObjectToString(Common.LastException(getActivityBA())));};
 };
return "";
}

/**
 * Records the sender and reports every sub name as not found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
}
}
