/*
 * View of the group list screen; it needs only the base refresh callback.
 */
package in.obvetix.permissionchecker.permissiongrouplist;

import in.obvetix.permissionchecker.base.IBaseView;

public interface IPermissionGroupView extends IBaseView {
}
