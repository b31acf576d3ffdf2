// Stand-in for android-maps-utils' IconGenerator (its real builds need the real Google Maps): a
// label drawn on a plain coloured box.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class IconGenerator {
    public static final int STYLE_WHITE = 2;
    public static final int STYLE_GREEN = 5;

    private final float density;
    private int background = Color.WHITE;
    private int textColor = Color.BLACK;

    public IconGenerator(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setStyle(int style) {
        // Every style except STYLE_GREEN gives white here; android-maps-utils gives its other
        // styles their own colours, such as red or blue.
        background = style == STYLE_GREEN ? Color.rgb(0x00, 0x99, 0x00) : Color.WHITE;
        textColor = style == STYLE_GREEN ? Color.WHITE : Color.BLACK;
    }

    public Bitmap makeIcon(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(14 * density);
        paint.setColor(textColor);
        String[] lines = text.split("\n");
        int width = 1;
        Rect bounds = new Rect();
        for (String line : lines) {
            paint.getTextBounds(line, 0, line.length(), bounds);
            width = Math.max(width, bounds.width());
        }
        int pad = (int) (4 * density);
        int lineHeight = (int) (paint.getFontSpacing());
        Bitmap bitmap = Bitmap.createBitmap(width + 2 * pad, lineHeight * lines.length + 2 * pad, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], pad, pad + lineHeight * (i + 1) - paint.descent(), paint);
        }
        return bitmap;
    }
}
