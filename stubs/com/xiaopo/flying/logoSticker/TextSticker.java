package com.xiaopo.flying.logoSticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Part of the sticker library's replacement (see Sticker): one line of text drawn with its paint,
 * which sets its colour, opacity, font and shader, and a shadow that has no effect at radius 0.
 */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    public float shadowRadius, shadowOffset;
    public int shadowColor = Color.BLACK;

    public TextSticker(String text) {
        this.text = text;
        paint.setTextSize(48);
    }

    public TextPaint getTextPaint() {
        return paint;
    }

    @Override
    public int getWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        paint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, shadowColor);
        canvas.drawText(text, 0, -paint.ascent(), paint);
    }
}
