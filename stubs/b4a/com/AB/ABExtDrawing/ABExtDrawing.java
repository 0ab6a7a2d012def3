// Stand-in for the ABExtDrawing library: a bitmap drawn with a paint.
package com.AB.ABExtDrawing;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class ABExtDrawing {
	public static class ABPaint {
		final Paint paint = new Paint();

		public void Initialize() {
		}

		public void SetFilterBitmap(boolean value) {
			paint.setFilterBitmap(value);
		}

		public void SetAntiAlias(boolean value) {
			paint.setAntiAlias(value);
		}
	}

	public void drawBitmap(CanvasWrapper canvas, Bitmap bitmap, Rect src, Rect dst, ABPaint paint) {
		canvas.canvas.drawBitmap(bitmap, src, dst, paint.paint);
	}
}
