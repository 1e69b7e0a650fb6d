/*
 * First screen: lists permission groups with the number of apps requesting each. onCreateView
 * injects the fragment, gives the list its injected layout manager and adapter, attaches to the
 * presenter and loads the groups. onItemsLoaded refreshes the rows when they arrive. onDestroyView
 * detaches the presenter, which cancels a load in flight.
 */
package in.obvetix.permissionchecker.permissiongrouplist;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.obvetix.permissionchecker.MainActivity;
import in.obvetix.permissionchecker.R;

import javax.inject.Inject;

public class PermissionListFragment extends Fragment implements IPermissionGroupView {

    @Inject
    PermissionGroupListAdapter permissionGroupListAdapter;

    @Inject
    LinearLayoutManager linearLayoutManager;

    @Inject
    IPermissionGroupPresenter<IPermissionGroupView> permissionGroupPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).getActivityComponent().plusFragmentComponent().inject(this);
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        // A RecyclerView rejects a layout manager that is already attached to another list, so
        // each injection must yield a fresh manager.
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(permissionGroupListAdapter);
        permissionGroupPresenter.onAttach(this);
        permissionGroupPresenter.loadGroups();
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        permissionGroupPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onItemsLoaded() {
        permissionGroupListAdapter.notifyDataSetChanged();
    }
}
