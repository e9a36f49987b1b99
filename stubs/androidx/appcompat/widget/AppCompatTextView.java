package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/* Stand-in (stubs/) for a Material/AppCompat widget (AARs this build cannot use) that the app's text-input code casts to: a plain framework widget. */
public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
