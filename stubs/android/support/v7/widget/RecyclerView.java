// Stand-in for the support library's RecyclerView (not served here): the framework's own copy.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerView extends com.android.internal.widget.RecyclerView {

    /**
     * Only this constructor exists; the support RecyclerView also has Context-only and
     * style-attribute constructors.
     */
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class Adapter<VH extends ViewHolder> extends com.android.internal.widget.RecyclerView.Adapter<VH> {
    }

    public abstract static class ViewHolder extends com.android.internal.widget.RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
