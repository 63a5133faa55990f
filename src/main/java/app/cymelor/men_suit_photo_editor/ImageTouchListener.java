/*
 * Provides drag and pinch-zoom on an ImageView by keeping its own copy of the image matrix. Each
 * gesture saves the matrix it starts from in savedMatrix, and every move rebuilds matrix from
 * savedMatrix plus the total offset or scale since then, so rounding errors do not pile up across
 * moves. mode records which gesture is under way, and after every event the result is written back
 * with the MATRIX scale type.
 */
package app.cymelor.men_suit_photo_editor;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class ImageTouchListener implements View.OnTouchListener {
    static final int NONE = 0, DRAG = 1, ZOOM = 2;
    final Matrix matrix = new Matrix();
    final Matrix savedMatrix = new Matrix();
    final PointF start = new PointF();
    final PointF mid = new PointF();
    float startDistance;
    int mode = NONE;

    /**
     * One finger moves the picture and two fingers scale it about their midpoint, through the
     * image matrix of the touched ImageView.
     */
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Starting from the view's current matrix keeps the fit the layout already
                // applied, so the first touch does not make the picture jump.
                matrix.set(view.getImageMatrix());
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = spacing(event);
                // Fingers closer than 10 pixels give no steady scale.
                if (startDistance > 10f) {
                    savedMatrix.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture; a finger still down does not drag again until a
            // new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM && spacing(event) > 10f) {
                    matrix.set(savedMatrix);
                    // Ratio of the current finger spacing to the spacing at the start, for example
                    // 300 px now over 150 px at the start scales by 2.0.
                    float scale = spacing(event) / startDistance;
                    matrix.postScale(scale, scale, mid.x, mid.y);
                }
                break;
        }
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setImageMatrix(matrix);
        return true;
    }

    /**
     * Distance in pixels between the first two pointers, so the caller needs at least two pointers
     * down.
     */
    static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
