/*
 * Loads one installed app through the data provider off the main thread. Back on the main thread
 * it shows the app's label and package name and puts its permissions into the item list that the
 * permission adapter reads. Item clicks keep the base class's empty handler, so tapping a
 * permission row does nothing.
 */
package in.obvetix.permissionchecker.appdetails;

import android.content.Context;

import in.obvetix.permissionchecker.base.BasePresenter;
import in.obvetix.permissionchecker.datamanager.DataProvider;
import in.obvetix.permissionchecker.di.qualifiers.ActivityContext;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AppDetailsPresenterImpl<V extends IAppDetailsView> extends BasePresenter<V, DataProvider.Permission>
        implements IAppDetailsPresenter<V> {

    @Inject
    public AppDetailsPresenterImpl(@ActivityContext Context context, CompositeDisposable compositeDisposable,
                                   DataProvider dataProvider) {
        super(context, compositeDisposable, dataProvider);
    }

    @Override
    public void loadApp(String packageName) {
        load(() -> dataProvider.getApp(packageName), app -> {
            view.showApp(app.label, app.packageName);
            showItems(app.permissions);
        });
    }
}
