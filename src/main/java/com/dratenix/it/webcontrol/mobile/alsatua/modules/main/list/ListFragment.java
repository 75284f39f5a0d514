/*
 * Shows every group from the data manager in a vertical RecyclerView and opens the group detail
 * screen when a card is tapped. onCreateView builds the view, the list and the adapter, and
 * onResume rebuilds the list and adapter each time the fragment resumes. Each build sets the
 * adapter's static click listener to look up the tapped position in that same list, then starts
 * the detail activity with the group name.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.Group;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.GroupDetailActivity;

import java.util.List;

import javax.annotation.Nullable;

public class ListFragment extends Fragment implements ListContract.View {
    //region Variable declaration
    protected ListContract.Presenter mainPresenter;
    private RecyclerView recyclerView;
    private GroupDataManager groupDataManager;
    //endregion
    public ListFragment() {
        // Created once per fragment and reused by both onCreateView and onResume to fetch groups.
        groupDataManager = new GroupDataManager();
    }

    //region Public methods
    public static ListFragment newInstance() {
        ListFragment fragment = new ListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
    //endregion
    //region Override methods
    @Override
    public void setPresenter(ListContract.Presenter presenter) {
        this.mainPresenter = presenter;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // Kept in a field because onResume, which runs after onCreateView, sets a new adapter on
        // it.
        recyclerView = view.findViewById(R.id.group_recycler);
        recyclerView.setHasFixedSize(true);

        // Use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(layoutManager);

        final List<Group> groupList = groupDataManager.getGroupsData();
        final ListAdapter adapter = new ListAdapter(groupList);
        // The listener captures the same list given to the adapter, so a click position indexes
        // the exact group that was bound there.
        ListAdapter.setOnItemClickListener(new ListAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                navigateToGroupDetail(groupList.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    //endregion

    public void navigateToGroupDetail(Group group){
        Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
        // CLEAR_TOP removes activities above an existing GroupDetailActivity in the task before it
        // is shown again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // Only the group name is passed, under the key "name"; the detail screen receives no other
        // group data.
        bundle.putString("name", group.getName());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching and rebinding here means data changed while the fragment was paused is shown on
        // return; on first display this repeats the work done in onCreateView.
        final List<Group> groupList = groupDataManager.getGroupsData();
        final ListAdapter adapter = new ListAdapter(groupList);
        ListAdapter.setOnItemClickListener(new ListAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                navigateToGroupDetail(groupList.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
