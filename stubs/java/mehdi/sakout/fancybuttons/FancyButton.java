// Stand-in for the FancyButton library (mehdi.sakout, not served): a button with an icon, here a
// text symbol, before its text.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FancyButton extends LinearLayout {
    private final TextView iconView;
    private final TextView textView;

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        iconView = new TextView(context);
        textView = new TextView(context);
        addView(iconView);
        addView(textView);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setIconResource(String icon) {
        iconView.setText(icon);
    }
}
