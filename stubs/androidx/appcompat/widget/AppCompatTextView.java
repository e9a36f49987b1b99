package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/* Stand-in (stubs/): a Material/AppCompat widget (AARs this build cannot use) under the name the copied text-input code casts to; a plain framework widget. */
public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
