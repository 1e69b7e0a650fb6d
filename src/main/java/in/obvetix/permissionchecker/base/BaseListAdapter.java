/*
 * Shared RecyclerView adapter for the three lists. Every row uses the same two-line item layout,
 * while item data, count and click handling live in the presenter; subclasses only map one item
 * onto the title and subtitle. The adapter keeps no copy of the data, so the presenter's list must
 * be swapped before notifyDataSetChanged, which is the order showItems uses.
 */
package in.obvetix.permissionchecker.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.obvetix.permissionchecker.R;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.ItemViewHolder> {

    private final LayoutInflater layoutInflater;
    private final IBasePresenter<?, T> presenter;

    protected BaseListAdapter(LayoutInflater layoutInflater, IBasePresenter<?, T> presenter) {
        this.layoutInflater = layoutInflater;
        this.presenter = presenter;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(layoutInflater.inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        onBindItem(holder, presenter.getItem(position));
        // The position is read when the click happens rather than captured at bind time, so a row
        // that has moved since binding reports where it is now.
        holder.itemView.setOnClickListener(view -> presenter.onItemClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return presenter.getItemCount();
    }

    protected abstract void onBindItem(ItemViewHolder holder, T item);

    /**
     * Finds the two text views once per row view, so rebinding a recycled row does not search the
     * view tree again.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        ItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
        }
    }
}
