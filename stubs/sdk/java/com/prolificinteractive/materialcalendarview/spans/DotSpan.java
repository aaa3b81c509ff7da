// Stand-in for material-calendarview 2.x (not served by any registry here): a dot drawn under the
// day number, in the text's colour.
package com.prolificinteractive.materialcalendarview.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class DotSpan implements LineBackgroundSpan {
  private static final float DEFAULT_RADIUS = 3f;

  @Override
  public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
      int bottom, CharSequence text, int start, int end, int lineNumber) {
    canvas.drawCircle((left + right) / 2f, bottom + DEFAULT_RADIUS, DEFAULT_RADIUS, paint);
  }
}
