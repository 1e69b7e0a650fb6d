/*
 * Holds what the three list presenters share: the attached view, the current item list and the
 * disposables of running loads. load runs a loader on RxJava's io scheduler and delivers its
 * result on the main thread. showItems swaps in a new list and asks the view to refresh. onDetach
 * cancels pending loads and drops the view. showFragment swaps the container's fragment and
 * records the swap on the back stack.
 */
package in.obvetix.permissionchecker.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import in.obvetix.permissionchecker.R;
import in.obvetix.permissionchecker.datamanager.DataProvider;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class BasePresenter<V extends IBaseView, T> implements IBasePresenter<V, T> {

    protected final Context context;
    protected final CompositeDisposable compositeDisposable;
    protected final DataProvider dataProvider;
    /**
     * Handler.post serves as the executor, so each delivered result becomes a message on the main
     * looper's queue.
     */
    private final Scheduler mainThread = Schedulers.from(new Handler(Looper.getMainLooper())::post);
    protected V view;
    /**
     * Starts empty, so the adapter reports zero rows until the first load completes.
     */
    private List<T> items = Collections.emptyList();

    public BasePresenter(Context context, CompositeDisposable compositeDisposable, DataProvider dataProvider) {
        this.context = context;
        this.compositeDisposable = compositeDisposable;
        this.dataProvider = dataProvider;
    }

    @Override
    public void onAttach(V view) {
        this.view = view;
    }

    @Override
    public void onDetach() {
        compositeDisposable.clear();
        view = null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onItemClicked(int position) {
    }

    /** Runs loader off the main thread, then onLoaded on it. */
    protected <R> void load(Callable<R> loader, Consumer<R> onLoaded) {
        // Only a success consumer is subscribed, so an exception from the loader, such as an
        // unknown package, goes to RxJava's global error handler and never reaches the view.
        compositeDisposable.add(Single.fromCallable(loader)
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .subscribe(onLoaded));
    }

    protected void showItems(List<T> items) {
        this.items = items;
        view.onItemsLoaded();
    }

    protected void showFragment(Fragment fragment) {
        ((Activity) context).getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
