// Stand-in for ZoomImage (panpf's zoomimage, its Coil view; not served here): a small working replacement with just the members the app calls.
// The app only inflates it and loads into it through Coil as a plain ImageView (app/gallery2/GalleryFragment.java,
// app/prompt/ViewBinder.java). It shows the image fitted to the view and zooms it: double tap toggles 1x / 2.5x,
// pinch scales between 1x and 4x, and a drag pans while zoomed.
package com.github.drarilio.zoomimage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Scales here are fixed: 1x, 2.5x on double tap and 4x at most, and a drag stops dead on release.
 * The library works its scales out from the image and view sizes, flings after a drag and
 * subsamples large images, and this stub does none of these.
 */
public class CoilZoomImageView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    /** The user's zoom and pan, applied after fitting the image into the view. */
    private final Matrix zoom = new Matrix();
    private final Matrix display = new Matrix();
    private final float[] values = new float[9];
    private final RectF bounds = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public CoilZoomImageView(Context context) {
        this(context, null);
    }

    public CoilZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoilZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        scaleDetector.setQuickScaleEnabled(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(scale() > 1.01f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale() <= 1f || scaleDetector.isInProgress()) return false;
                zoom.postTranslate(-distanceX, -distanceY);
                update();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** A new image (Coil's target sets it here) starts unzoomed. */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoom == null) return; // called from ImageView's constructor, before this class is set up
        zoom.reset();
        update();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        update();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed (or pinching) the parent must not take the gesture for its own scrolling.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(scale() > 1f || event.getPointerCount() > 1);
        }
        return true;
    }

    private float scale() {
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Zooms to the given scale (kept within 1x..4x) around a point of the view. */
    private void zoomTo(float target, float x, float y) {
        float factor = Math.max(1f, Math.min(MAX_SCALE, target)) / scale();
        zoom.postScale(factor, factor, x - getPaddingLeft(), y - getPaddingTop());
        update();
    }

    /** Fits the image into the view, applies the zoom and keeps the image on screen. */
    private void update() {
        Drawable drawable = getDrawable();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || width <= 0 || height <= 0) {
            setImageMatrix(null);
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        display.setRectToRect(image, new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        display.postConcat(zoom);
        display.mapRect(bounds, image);
        // Centred along an axis where it is smaller than the view, edge to edge where it is larger.
        float dx = bounds.width() <= width ? (width - bounds.width()) / 2 - bounds.left
                : bounds.left > 0 ? -bounds.left : bounds.right < width ? width - bounds.right : 0;
        float dy = bounds.height() <= height ? (height - bounds.height()) / 2 - bounds.top
                : bounds.top > 0 ? -bounds.top : bounds.bottom < height ? height - bounds.bottom : 0;
        zoom.postTranslate(dx, dy);
        display.postTranslate(dx, dy);
        setImageMatrix(display);
    }
}
