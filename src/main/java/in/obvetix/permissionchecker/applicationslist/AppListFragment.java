/*
 * Lists the installed apps that a chosen permission group covers. newInstance stores their package
 * names in the arguments. onCreateView injects the fragment, uses the inflated list itself as the
 * view, attaches to the presenter and starts loading those apps. The presenter later calls
 * onItemsLoaded on the main thread. onDestroyView detaches it, which also cancels a load in
 * flight.
 */
package in.obvetix.permissionchecker.applicationslist;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.obvetix.permissionchecker.MainActivity;
import in.obvetix.permissionchecker.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class AppListFragment extends Fragment implements IAppListView {

    private static final String ARG_PACKAGE_NAMES = "package_names";

    @Inject
    AppListAdapter appListAdapter;

    @Inject
    IAppListPresenter<IAppListView> appListPresenter;

    public static AppListFragment newInstance(ArrayList<String> packageNames) {
        Bundle arguments = new Bundle();
        arguments.putStringArrayList(ARG_PACKAGE_NAMES, packageNames);
        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).getActivityComponent().plusFragmentComponent().inject(this);
        // The cast holds because the list layout's root is the RecyclerView itself, so it can be
        // returned as the fragment's view without any lookup.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(appListAdapter);
        appListPresenter.onAttach(this);
        appListPresenter.loadApps(getArguments().getStringArrayList(ARG_PACKAGE_NAMES));
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        appListPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onItemsLoaded() {
        appListAdapter.notifyDataSetChanged();
    }
}
