// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (the ExpandableLayout library, not
// served by any registry here): own code, the members this app calls. Expanding shows the layout
// with its content, collapsing hides it.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    private boolean expanded;

    /**
     * Starts collapsed unless the XML sets android:visibility="visible".
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        expanded = attrs != null && attrs.getAttributeIntValue(
                "http://schemas.android.com/apk/res/android", "visibility", GONE) == VISIBLE;
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        setVisibility(GONE);
    }
}
