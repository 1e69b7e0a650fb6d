/*
 * Contract the shared list adapter uses to read items and report clicks, plus attach and detach
 * for the view.
 */
package in.obvetix.permissionchecker.base;

public interface IBasePresenter<V extends IBaseView, T> {
    void onAttach(V view);

    void onDetach();

    int getItemCount();

    T getItem(int position);

    void onItemClicked(int position);
}
