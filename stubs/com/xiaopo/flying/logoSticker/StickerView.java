/*
 * Unlike the sticker library's view, which loads its icons from drawables and also offers zoom and
 * flip icons, this stub draws only a red delete circle at the top left corner and zooms only by
 * pinching.
 */
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the sticker library's replacement (see Sticker): draws its stickers in the order they
 * were added. A touch selects the top sticker under it, which can then be dragged, pinch-zoomed,
 * tapped and double-tapped; the selected one has a border and a delete icon at its top left corner
 * while showBorder and showIcons are set. The listener hears each of these.
 */
public class StickerView extends View {
    private static final int NONE = 0, DRAG = 1, ZOOM = 2, ICON = 3;

    public Sticker handlingSticker;
    public boolean showBorder = true, showIcons = true;
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private final Matrix downMatrix = new Matrix();
    private OnStickerOperationListener listener;
    private int mode = NONE;
    private float downX, downY, oldDistance, midX, midY;
    private Sticker lastClicked;
    private long lastClickTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(density);
        iconPaint.setStrokeWidth(2 * density);
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        /**
         * This stub never calls onStickerFlipped, as it has no flip icon; the library's view calls
         * it when its flip icon is tapped.
         */
        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /** Adds the sticker in the middle of the view, shrunk to fit it, and selects it. */
    public void addSticker(Sticker sticker) {
        // The scale is the smaller of the two view-to-sticker ratios, capped at 1: a 400 by 200
        // sticker in a 200 by 200 view gets min(1, min(0.5, 1)) = 0.5. The library's view halves
        // that ratio instead and does not cap it at 1.
        float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()));
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        handlingSticker = sticker;
        // This stub calls the listener here and on every touch event without a null check, so
        // setOnStickerOperationListener must come before any sticker is added or touched; the
        // library's view skips a listener that is not set.
        listener.onStickerAdded(sticker);
        invalidate();
    }

    /** Puts the sticker in the place of the selected one, where that one stood. */
    public void replace(Sticker sticker) {
        sticker.matrix.set(handlingSticker.matrix);
        stickers.set(stickers.indexOf(handlingSticker), sticker);
        handlingSticker = sticker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker == null) {
            return;
        }
        float[] c = handlingSticker.corners();
        if (showBorder) {
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
        }
        if (showIcons) {
            float r = iconRadius / 2;
            iconPaint.setColor(Color.RED);
            canvas.drawCircle(c[0], c[1], iconRadius, iconPaint);
            iconPaint.setColor(Color.WHITE);
            canvas.drawLine(c[0] - r, c[1] - r, c[0] + r, c[1] + r, iconPaint);
            canvas.drawLine(c[0] - r, c[1] + r, c[0] + r, c[1] - r, iconPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                if (showIcons && handlingSticker != null && onDeleteIcon(x, y)) {
                    mode = ICON;
                    return true;
                }
                handlingSticker = findSticker(x, y);
                invalidate();
                if (handlingSticker == null) {
                    mode = NONE;
                    return false;
                }
                mode = DRAG;
                downMatrix.set(handlingSticker.matrix);
                listener.onStickerTouchedDown(handlingSticker);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingSticker != null && event.getPointerCount() == 2) {
                    mode = ZOOM;
                    oldDistance = distance(event);
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    downMatrix.set(handlingSticker.matrix);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postTranslate(x - downX, y - downY);
                    invalidate();
                } else if (mode == ZOOM && event.getPointerCount() >= 2) {
                    float scale = distance(event) / oldDistance;
                    handlingSticker.matrix.set(downMatrix);
                    handlingSticker.matrix.postScale(scale, scale, midX, midY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM) {
                    mode = NONE;
                    listener.onStickerZoomFinished(handlingSticker);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mode == ICON && onDeleteIcon(x, y)) {
                    Sticker deleted = handlingSticker;
                    stickers.remove(deleted);
                    handlingSticker = null;
                    listener.onStickerDeleted(deleted);
                    invalidate();
                } else if (mode == DRAG && Math.hypot(x - downX, y - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    clicked(event.getEventTime());
                } else if (mode == DRAG) {
                    listener.onStickerDragFinished(handlingSticker);
                }
                mode = NONE;
                break;
        }
        return true;
    }

    /** A second tap on the same sticker within the double tap time is a double tap. */
    private void clicked(long time) {
        listener.onStickerClicked(handlingSticker);
        if (handlingSticker == lastClicked && time - lastClickTime <= ViewConfiguration.getDoubleTapTimeout()) {
            lastClicked = null;
            listener.onStickerDoubleTapped(handlingSticker);
        } else {
            lastClicked = handlingSticker;
            lastClickTime = time;
        }
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private boolean onDeleteIcon(float x, float y) {
        float[] c = handlingSticker.corners();
        return Math.hypot(x - c[0], y - c[1]) <= iconRadius;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
