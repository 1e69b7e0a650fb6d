/*
 * Adds to the base list presenter the call that loads the apps named by a list of package names,
 * with apps as items.
 */
package in.obvetix.permissionchecker.applicationslist;

import in.obvetix.permissionchecker.base.IBasePresenter;
import in.obvetix.permissionchecker.datamanager.DataProvider;

import java.util.List;

public interface IAppListPresenter<V extends IAppListView> extends IBasePresenter<V, DataProvider.App> {
    void loadApps(List<String> packageNames);
}
