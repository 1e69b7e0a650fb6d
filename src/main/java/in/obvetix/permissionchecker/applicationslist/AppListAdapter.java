/*
 * Renders the apps of one permission group as rows, label as title and package name as subtitle.
 * The base adapter takes the rows and their count from the app list presenter and reports clicks
 * to it.
 */
package in.obvetix.permissionchecker.applicationslist;

import android.view.LayoutInflater;

import in.obvetix.permissionchecker.base.BaseListAdapter;
import in.obvetix.permissionchecker.datamanager.DataProvider;

import javax.inject.Inject;

public class AppListAdapter extends BaseListAdapter<DataProvider.App> {

    @Inject
    public AppListAdapter(IAppListPresenter<IAppListView> appListPresenter, LayoutInflater layoutInflater) {
        super(layoutInflater, appListPresenter);
    }

    @Override
    protected void onBindItem(ItemViewHolder holder, DataProvider.App app) {
        holder.title.setText(app.label);
        holder.subtitle.setText(app.packageName);
    }
}
