/*
 * Each ACTION_MOVE rebuilds matrix from savedMatrix, the snapshot taken when the current gesture
 * phase began. So every move applies the whole change since then instead of adding to the previous
 * move. begin records that snapshot and the start point for a one-finger drag. A second finger's
 * arrival takes a new snapshot, along with the start distance, angle and midpoint that pinching
 * and turning are measured against.
 */
package jsn.cutpastephotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/**
 * The movable foreground of Final_Activity. Draws its bitmap through a Matrix: one finger drags
 * it, two fingers pinch to scale and turn to rotate it about their midpoint.
 */
public class SandboxView extends View {

	Bitmap bitmap;
	Matrix matrix = new Matrix();
	// The matrix as it was when the current gesture began; each move is applied to it afresh.
	Matrix savedMatrix = new Matrix();
	/**
	 * midX and midY stay fixed at the midpoint where the second finger landed, so later moves
	 * scale and rotate about that point and not about the fingers' current midpoint.
	 */
	float startX, startY, startDistance, startAngle, midX, midY;

	public SandboxView(Context c, Bitmap bitmap) {
		super(c);
		this.bitmap = bitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(bitmap, matrix, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			begin(event, 0);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			savedMatrix.set(matrix);
			startDistance = distance(event);
			startAngle = angle(event);
			midX = (event.getX(0) + event.getX(1)) / 2;
			midY = (event.getY(0) + event.getY(1)) / 2;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger that stays goes on dragging from where it is.
			begin(event, event.getActionIndex() == 0 ? 1 : 0);
			break;
		case MotionEvent.ACTION_MOVE:
			matrix.set(savedMatrix);
			if (event.getPointerCount() > 1) {
				// Example from EditorTest: fingers that start 100 apart and spread to 200 give
				// scale 2 about the midpoint (80, 50).
				float scale = distance(event) / startDistance;
				matrix.postScale(scale, scale, midX, midY);
				matrix.postRotate(angle(event) - startAngle, midX, midY);
			} else {
				matrix.postTranslate(event.getX() - startX, event.getY() - startY);
			}
			invalidate();
			break;
		}
		return true;
	}

	void begin(MotionEvent event, int index) {
		savedMatrix.set(matrix);
		startX = event.getX(index);
		startY = event.getY(index);
	}

	static float distance(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}

	static float angle(MotionEvent event) {
		return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
	}
}
