/*
 * onSizeChanged computes fit, the rectangle the photo is drawn into, and cut maps the touch points
 * back through it, so a cut depends on a layout pass having happened. Points collect from
 * ACTION_DOWN to ACTION_UP and are drawn as a polyline. Lifting the finger closes the loop and
 * calls cut, which crops to the outline's bounding box, clears the pixels outside the outline,
 * replaces Glob.bmp and writes the PNG.
 */
package jsn.cutpastephotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * MainActivity's content. Shows Glob.bmp fitted to the view; the finger traces an outline, and
 * when it lifts the part of the photo inside the closed outline is cut out. The cut becomes
 * Glob.bmp and is saved as a PNG into the folder named by Glob.app_name1.
 */
public class SomeView extends View {

	/**
	 * Taken from Glob.bmp when the view is built. cut replaces Glob.bmp but never this field, so
	 * every later outline is traced over this same photo.
	 */
	Bitmap bitmap;
	Paint paint;
	RectF fit = new RectF();
	ArrayList<Point> points = new ArrayList<Point>();

	public SomeView(Context c) {
		super(c);
		bitmap = Glob.bmp;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(5);
		paint.setColor(Color.WHITE);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The whole photo is scaled into the view and centred.
		float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
		float fw = bitmap.getWidth() * scale, fh = bitmap.getHeight() * scale;
		fit.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(bitmap, null, fit, null);
		for (int i = 1; i < points.size(); i++) {
			Point a = points.get(i - 1), b = points.get(i);
			canvas.drawLine(a.x, a.y, b.x, b.y, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A new touch starts a new outline, so the points of the previous one are dropped.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			points.clear();
		}
		Point point = new Point();
		point.x = event.getX();
		point.y = event.getY();
		points.add(point);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Closes the outline on screen, then cuts along it.
			points.add(points.get(0));
			cut();
		}
		invalidate();
		return true;
	}

	void cut() {
		// The outline in photo coordinates, and the part of the photo that it spans.
		float scale = bitmap.getWidth() / fit.width();
		int n = points.size();
		float[] xs = new float[n], ys = new float[n];
		float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
		for (int i = 0; i < n; i++) {
			xs[i] = (points.get(i).x - fit.left) * scale;
			ys[i] = (points.get(i).y - fit.top) * scale;
			left = Math.min(left, xs[i]);
			right = Math.max(right, xs[i]);
			top = Math.min(top, ys[i]);
			bottom = Math.max(bottom, ys[i]);
		}
		// The box is widened outward to whole pixels and clipped to the photo. Example from
		// CutTest: the outline (20, 30), (60, 30), (20, 70) gives l 20, t 30, w 40 and h 40.
		int l = Math.max(0, (int) Math.floor(left)), t = Math.max(0, (int) Math.floor(top));
		int w = Math.min(bitmap.getWidth(), (int) Math.ceil(right)) - l;
		int h = Math.min(bitmap.getHeight(), (int) Math.ceil(bottom)) - t;
		if (w < 1 || h < 1) {
			return;
		}

		// Pixels whose centre lies outside the outline become transparent.
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, l, t, w, h);
		boolean any = false;
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// The + 0.5 tests each pixel's centre, photo pixel (l + x, t + y), against the
				// outline in photo coordinates.
				if (inside(xs, ys, l + x + 0.5f, t + y + 0.5f)) {
					any = true;
				} else {
					pixels[y * w + x] = Color.TRANSPARENT;
				}
			}
		}
		// A tap, or an outline that encloses no pixel, cuts nothing.
		if (!any) {
			return;
		}
		Glob.bmp = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);

		try {
			File myDir = new File(Environment.getExternalStorageDirectory(), Glob.app_name1);
			myDir.mkdirs();
			FileOutputStream out = new FileOutputStream(new File(myDir, "Cut " + System.currentTimeMillis() + ".png"));
			try {
				Glob.bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
			Toast.makeText(getContext(), "Image Saved", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Even-odd rule: a point is inside when a ray from it crosses the outline an odd number of
	 * times.
	 */
	static boolean inside(float[] xs, float[] ys, float x, float y) {
		boolean in = false;
		// Each vertex i is paired with the vertex before it, j, starting with the last vertex, so
		// the closing edge is included. An edge flips the result only when it straddles y and its
		// crossing lies to the right of x. A horizontal edge never passes the straddle test, so
		// the division never sees ys[i] equal to ys[j].
		for (int i = 0, j = xs.length - 1; i < xs.length; j = i++) {
			if ((ys[i] > y) != (ys[j] > y) && x < xs[j] + (y - ys[j]) * (xs[i] - xs[j]) / (ys[i] - ys[j])) {
				in = !in;
			}
		}
		return in;
	}
}
