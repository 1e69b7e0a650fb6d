/*
 * View of the app list screen; it needs nothing beyond the base refresh callback.
 */
package in.obvetix.permissionchecker.applicationslist;

import in.obvetix.permissionchecker.base.IBaseView;

public interface IAppListView extends IBaseView {
}
