/*
 * Renders each requested permission of the shown app as a row: the permission name as title, and a
 * granted or not-granted string as subtitle. The base adapter takes the rows, their count and the
 * clicks from the details presenter.
 */
package in.obvetix.permissionchecker.appdetails;

import android.view.LayoutInflater;

import in.obvetix.permissionchecker.R;
import in.obvetix.permissionchecker.base.BaseListAdapter;
import in.obvetix.permissionchecker.datamanager.DataProvider;

import javax.inject.Inject;

public class PermissionListAdapter extends BaseListAdapter<DataProvider.Permission> {

    @Inject
    public PermissionListAdapter(LayoutInflater layoutInflater, IAppDetailsPresenter<IAppDetailsView> appDetailsPresenter) {
        super(layoutInflater, appDetailsPresenter);
    }

    @Override
    protected void onBindItem(ItemViewHolder holder, DataProvider.Permission permission) {
        holder.title.setText(permission.name);
        holder.subtitle.setText(permission.granted ? R.string.granted : R.string.not_granted);
    }
}
