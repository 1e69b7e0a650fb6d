// Stand-in for the support library's LinearLayoutManager (not served here): the framework's own copy.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends com.android.internal.widget.LinearLayoutManager {

    /**
     * Only this constructor exists; the support class also takes orientation and reverse-layout
     * arguments.
     */
    public LinearLayoutManager(Context context) {
        super(context);
    }
}
