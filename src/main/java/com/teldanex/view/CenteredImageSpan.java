/*
 * Draws a drawable inside text so that it sits vertically centred on its line. getSize sets the
 * line's ascent and descent from the drawable's bounds, and draw moves the canvas so the drawable
 * is centred between the line's top and bottom.
 */
package com.teldanex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
	public CenteredImageSpan(Drawable b) {
		super(b);
	}

	public CenteredImageSpan(Context context, int resourceId) {
		super(context, resourceId);
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

		Drawable d = getDrawable();
		Rect rect = d.getBounds();


		if (fm != null) {
			Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
			int fontHeight = fmPaint.bottom - fmPaint.top;
			int drHeight = rect.bottom - rect.top;

			// Ascent and descent add up to about the drawable height, shifted by a quarter of the
			// font height, e.g. drawable 40 and font 20 give descent 15 and ascent 25.
			int descent = drHeight / 2 - fontHeight / 4;
			int ascent = drHeight / 2 + fontHeight / 4;

			fm.ascent = -ascent;
			fm.top = -ascent;
			fm.bottom = descent;
			fm.descent = descent;
		}

		// The right edge of the bounds is used as the span's width.
		return rect.right;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
					 float x, int top, int y, int bottom, Paint paint) {
		Drawable b = getDrawable();
		canvas.save();
		// e.g. top 0, bottom 60 and bounds bottom 40 give transY 10, so the drawable has 10 px
		// above and 10 px below it.
		int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
		canvas.translate(x, transY);
		b.draw(canvas);
		canvas.restore();
	}
}
