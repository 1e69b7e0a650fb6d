/*
 * Callback a presenter uses to tell its view that the item list changed.
 */
package in.obvetix.permissionchecker.base;

public interface IBaseView {
    void onItemsLoaded();
}
