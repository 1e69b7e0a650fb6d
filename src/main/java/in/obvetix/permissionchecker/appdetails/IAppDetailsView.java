/*
 * Lets the details presenter put an app's label and package name on screen.
 */
package in.obvetix.permissionchecker.appdetails;

import in.obvetix.permissionchecker.base.IBaseView;

public interface IAppDetailsView extends IBaseView {
    void showApp(String label, String packageName);
}
