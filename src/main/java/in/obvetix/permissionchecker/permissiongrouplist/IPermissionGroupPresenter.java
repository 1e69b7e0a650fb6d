/*
 * Adds to the base list presenter the call that loads every permission group, with groups as
 * items.
 */
package in.obvetix.permissionchecker.permissiongrouplist;

import in.obvetix.permissionchecker.base.IBasePresenter;
import in.obvetix.permissionchecker.datamanager.DataProvider;

public interface IPermissionGroupPresenter<V extends IPermissionGroupView> extends IBasePresenter<V, DataProvider.Group> {
    void loadGroups();
}
