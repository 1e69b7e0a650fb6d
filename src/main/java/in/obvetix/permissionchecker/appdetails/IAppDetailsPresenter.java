/*
 * Adds to the base list presenter the call that loads an app's details by package name, with its
 * permissions as items.
 */
package in.obvetix.permissionchecker.appdetails;

import in.obvetix.permissionchecker.base.IBasePresenter;
import in.obvetix.permissionchecker.datamanager.DataProvider;

public interface IAppDetailsPresenter<V extends IAppDetailsView> extends IBasePresenter<V, DataProvider.Permission> {
    void loadApp(String packageName);
}
