/*
 * Part of the zxing scanner stand-in package (com.teldanex.utils.quickmark): the overlay
 * drawn over the (absent) camera preview.
 */
package com.teldanex.utils.quickmark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 取景框：中间一个正方形框，框外半透明遮罩。
 */
public final class ViewfinderView extends View {

	private static final int MASK_COLOR = 0x60000000;
	private static final int FRAME_COLOR = Color.GREEN;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Rect frame = new Rect();

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 重画取景框（扫码开始时由扫码页调用）。
	 */
	public void clearResultBitmap() {
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		// The square side is three fifths of the smaller dimension, centered: 1080 by 1920 gives
		// side 648 and a frame from 216,636 to 864,1284.
		int side = Math.min(width, height) * 3 / 5;
		frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(MASK_COLOR);
		// Four non-overlapping bands cover everything outside the frame: full-width strips above
		// and below it, and left and right pieces between frame.top and frame.bottom.
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
		canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
		canvas.drawRect(0, frame.bottom, width, height, paint);

		// Style, width and color are set again on each draw because the same Paint was just used
		// for the fill; the 4 px stroke straddles the frame edge.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		paint.setColor(FRAME_COLOR);
		canvas.drawRect(frame, paint);
	}
}
