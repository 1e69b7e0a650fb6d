/*
 * Shows one app's label, package name and requested permissions with their grant state. The
 * package name travels in the fragment arguments from newInstance. onCreateView injects the
 * fragment, wires the list to the adapter, attaches itself to the presenter and starts the load.
 * The presenter calls showApp and onItemsLoaded on the main thread once data arrives.
 * onDestroyView detaches it again, which also cancels a load still running.
 */
package in.obvetix.permissionchecker.appdetails;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.obvetix.permissionchecker.MainActivity;
import in.obvetix.permissionchecker.R;

import javax.inject.Inject;

public class AppDetailsFragment extends Fragment implements IAppDetailsView {

    /**
     * Bundle key that newInstance writes and onCreateView reads; arguments survive the system
     * recreating the fragment, unlike constructor fields.
     */
    private static final String ARG_PACKAGE_NAME = "package_name";

    @Inject
    PermissionListAdapter permissionListAdapter;

    @Inject
    IAppDetailsPresenter<IAppDetailsView> appDetailsPresenter;

    public static AppDetailsFragment newInstance(String packageName) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PACKAGE_NAME, packageName);
        AppDetailsFragment fragment = new AppDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).getActivityComponent().plusFragmentComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_app_details, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(permissionListAdapter);
        // Attach has to come before loadApp, because the load's callbacks write to the attached
        // view.
        appDetailsPresenter.onAttach(this);
        appDetailsPresenter.loadApp(getArguments().getString(ARG_PACKAGE_NAME));
        return view;
    }

    @Override
    public void onDestroyView() {
        appDetailsPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void showApp(String label, String packageName) {
        ((TextView) getView().findViewById(R.id.app_label)).setText(label);
        ((TextView) getView().findViewById(R.id.app_package)).setText(packageName);
    }

    @Override
    public void onItemsLoaded() {
        permissionListAdapter.notifyDataSetChanged();
    }
}
