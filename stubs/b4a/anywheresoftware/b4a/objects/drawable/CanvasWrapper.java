// Stand-in for B4A's CanvasWrapper (with BitmapWrapper and RectWrapper). Initialize(view) draws on a
// bitmap the size of the view, which the view then shows as its background.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.io.OutputStream;

public class CanvasWrapper {
	public Canvas canvas;
	private Bitmap bitmap;

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888));
		}

		public void Initialize3(Bitmap bitmap) {
			setObject(bitmap);
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}

	public void Initialize(View view) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(view);
		Initialize2(Bitmap.createBitmap(Math.max(1, w.getWidth()), Math.max(1, w.getHeight()), Bitmap.Config.ARGB_8888));
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}

	public void Initialize2(Bitmap bitmap) {
		this.bitmap = bitmap;
		canvas = new Canvas(bitmap);
	}

	public void DrawColor(int color) {
		canvas.drawColor(color);
	}

	public void DrawBitmap(Bitmap b, Rect src, Rect dst) {
		canvas.drawBitmap(b, src, dst, null);
	}

	public void DrawBitmapFlipped(Bitmap b, Rect src, Rect dst, boolean vertically, boolean horizontally) {
		Matrix m = new Matrix();
		m.setScale(horizontally ? -1 : 1, vertically ? -1 : 1);
		DrawBitmap(Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true), src, dst);
	}

	public BitmapWrapper getBitmap() {
		BitmapWrapper w = new BitmapWrapper();
		w.setObject(bitmap);
		return w;
	}
}
