/*
 * Fragment showing the user's favourite stops in a vertical RecyclerView backed by FavAdapter.
 * loadView reads the favourites from StopDataManager and runs from both onCreateView and onResume,
 * so the list is rebuilt whenever the fragment returns to the foreground. Tapping a stop row opens
 * StopDetailActivity with that stop's compound id. setPresenter stores the presenter, but nothing
 * else here calls it.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.fav;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.StopDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail.StopDetailActivity;

import java.util.List;

import javax.annotation.Nullable;

public class FavFragment extends Fragment implements FavContract.View {


    protected FavContract.Presenter mainPresenter;

    StopDataManager stopDataManager = new StopDataManager();
    private RecyclerView recyclerView;

    //region Constructors
    public FavFragment() {
        // No-op
    }

    /**
     * Attaches an empty arguments bundle; no arguments are read back anywhere in this class.
     */
    public static FavFragment newInstance() {
        FavFragment fragment = new FavFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }
    //endregion

    //region Android Lifecycle
    /**
     * Inflates the favourites layout and fills the list of favourite stops.
     *
     * @param savedInstanceState Data from the previous instance, if it terminated unexpectedly.
     *                           Otherwise null.
     */

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View layout = inflater.inflate(R.layout.fragment_favourites, container, false);

        recyclerView = layout.findViewById(R.id.favourite_recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(layout.getContext()));

        loadView();

        return layout;
    }

    /**
     * Builds a new adapter on every call instead of updating the old one. When there are no
     * favourites, the list is hidden with GONE, so an empty list takes no space.
     */
    private void loadView() {
        final List<Stop> listStops = stopDataManager.getFavouriteStopsData();

        if(listStops.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            FavAdapter adapter = new FavAdapter(listStops);
            // The setter is static, so each reload replaces the listener for every FavAdapter.
            adapter.setOnItemClickListener(new FavAdapter.ClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    // The position indexes the same list the adapter was built from, so the row
                    // and the stop opened match.
                    navigateToStopDetail(listStops.get(position));
                }
            });

            recyclerView.setAdapter(adapter);
        }
    }

    public void navigateToStopDetail(Stop stop) {
        Intent mIntent = new Intent(getActivity(), StopDetailActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        // The stop's compound id, not its plain code, is passed under the key "code".
        bundle.putString("code", stop.getCompoundId());

        mIntent.putExtras(bundle);
        startActivity(mIntent);
    }
    //endregion

    //region FavContract.View implementation
    @Override
    public void setPresenter(FavContract.Presenter presenter) {
        mainPresenter = presenter;
    }
    //endregion

    @Override
    public void onResume() {
        // Reloads on resume so favourites added or removed elsewhere show up; on first display
        // this runs after the load in onCreateView, so the list is built twice.
        loadView();

        super.onResume();
    }
}
