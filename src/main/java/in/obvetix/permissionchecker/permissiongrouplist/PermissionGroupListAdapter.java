/*
 * Renders each permission group as a row: the group label as title and, as subtitle, how many apps
 * request it. The subtitle comes from a plural string resource chosen by that count. The base
 * adapter handles rows and clicks through the group presenter.
 */
package in.obvetix.permissionchecker.permissiongrouplist;

import android.content.Context;
import android.view.LayoutInflater;

import in.obvetix.permissionchecker.R;
import in.obvetix.permissionchecker.base.BaseListAdapter;
import in.obvetix.permissionchecker.datamanager.DataProvider;
import in.obvetix.permissionchecker.di.qualifiers.ActivityContext;

import javax.inject.Inject;

public class PermissionGroupListAdapter extends BaseListAdapter<DataProvider.Group> {

    private final Context context;

    @Inject
    public PermissionGroupListAdapter(@ActivityContext Context context, LayoutInflater layoutInflater,
                                      IPermissionGroupPresenter<IPermissionGroupView> permissionGroupPresenter) {
        super(layoutInflater, permissionGroupPresenter);
        this.context = context;
    }

    @Override
    protected void onBindItem(ItemViewHolder holder, DataProvider.Group group) {
        int appCount = group.packageNames.size();
        holder.title.setText(group.label);
        // The count is passed twice: once to pick the quantity form and once as the number
        // formatted into it, so 1 and 5 can read differently.
        holder.subtitle.setText(context.getResources().getQuantityString(R.plurals.app_count, appCount, appCount));
    }
}
