/*
 * Shows every distinct stop as a marker on a Google map and lets the user search stops by name or
 * code. onCreateView inflates the layout, asks the map fragment for its map asynchronously, and
 * wires up the search box and result list. onMapReady later stores the map, draws one pin per stop
 * and fits the camera to all of them. Each text change rebuilds the results field and the row list
 * together, so a row's position indexes the matching stop. Picking a row or submitting a numeric
 * code moves the camera to that stop, and clicking a marker's info window opens the stop's detail
 * screen.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.globalmap;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.StopDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.databinding.FragmentMapBinding;
import com.dratenix.it.webcontrol.mobile.alsatua.databinding.PinItem2Binding;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail.StopDetailActivity;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.map.MapActivity;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.map.MapContract;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Map tab: one marker per stop code, and a search box that lists stops by name or code and moves
 * the camera to the chosen one.
 */
public class MapFragment extends Fragment implements MapContract.View, OnMapReadyCallback {
    //region Variable declaration
    protected MapContract.Presenter mainPresenter;
    private FragmentMapBinding binding;
    /**
     * Null until onMapReady runs; moveToStop uses it for the camera.
     */
    private GoogleMap map;
    private StopDataManager stopDataManager = new StopDataManager();
    /**
     * Stops listed in the search results, in the order of the list rows.
     */
    private List<Stop> results = new ArrayList<>();
    //endregion

    public MapFragment() {
    }

    //region Public methods
    public static MapFragment newInstance() {
        // Sets an empty arguments bundle, so getArguments returns a Bundle rather than null.
        MapFragment fragment = new MapFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
    //endregion

    //region Override methods
    @Override
    public void setPresenter(MapContract.Presenter presenter) {
        this.mainPresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMapBinding.inflate(inflater, container, false);

        // The map is a fragment element of the layout, so it gets no binding field.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // onMapReady below is called with the map once it is ready.
        mapFragment.getMapAsync(this);

        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                try {
                    // Submitted text that parses as a number jumps straight to that stop; for
                    // example, " 42 " trims to 42. An unknown code returns null and the camera
                    // does not move.
                    Stop stop = stopDataManager.getStopByCode(Integer.parseInt(query.trim()));
                    if (stop != null) {
                        moveToStop(stop);
                    }
                } catch (NumberFormatException e) {
                    // Not a stop code: the map stays as it is.
                }
                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                showResults(text);
                return true;
            }
        });
        // Positions match results because showResults fills results and the row list in one loop.
        binding.listview.setOnItemClickListener((parent, view, position, id) -> moveToStop(results.get(position)));

        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;

        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // The tag set on each marker below is the Stop it was drawn for.
                navigateToStopDetail((Stop) marker.getTag());
            }
        });

        List<Stop> stops = stopDataManager.getStopsDistinct();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Stop stop : stops) {
            LatLng latLngStop = new LatLng(stop.getLatitude(), stop.getLongitude());
            builder.include(latLngStop);

            // Same pin drawing as MapActivity, with the pin_item2 layout.
            PinItem2Binding pin = PinItem2Binding.inflate(getLayoutInflater());
            // The pin is never attached to a window, so it is given a 120 by 120 pixel frame by
            // hand before it is turned into a bitmap.
            pin.getRoot().layout(0, 0, 120, 120);
            pin.pinCode.setText("" + stop.getCode());
            // Clears the background text first, so only favourite stops show the star.
            pin.pinBackground.setText("");
            if (stop.isFavourite()) {
                pin.pinBackground.setText("\u2605");
                pin.pinBackground.setTextColor(getResources().getColor(R.color.yellowFavourite));
            }

            // The title and snippet show the stop's code and name in the marker's info window.
            Marker marker = map.addMarker(new MarkerOptions().position(latLngStop)
                    .title("" + stop.getCode())
                    .snippet(stop.getName())
                    .icon(BitmapDescriptorFactory.fromBitmap(MapActivity.getBitmapFromView(pin.getRoot()))));
            marker.setTag(stop);
        }
        // The camera starts over all the stops.
        if (stops.size() > 0) {
            // Guarded because LatLngBounds.Builder.build throws when no point was included. 40 is
            // the padding in pixels around the bounds.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 40));
        }
    }
    //endregion

    /**
     * Lists the stops whose name contains the text, ignoring case, or whose code starts with it.
     * The list shows only while there is text.
     */
    private void showResults(String text) {
        // A fresh list replaces the old one, so item clicks never index stale results.
        results = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        if (!text.isEmpty()) {
            for (Stop stop : stopDataManager.getStopsDistinct()) {
                // Name matching ignores case, and code matching is a prefix test: the text "12"
                // matches codes 12 and 125 but not 312.
                if (stop.getName().toLowerCase().contains(text.toLowerCase())
                        || String.valueOf(stop.getCode()).startsWith(text)) {
                    results.add(stop);
                    rows.add(stop.getCode() + " - " + stop.getName());
                }
            }
        }
        binding.listview.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        // Empty text hides the list and overlay, so clearing the search box closes the results.
        showList(!text.isEmpty());
    }

    private void showList(boolean show) {
        binding.listview.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.overlay.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void moveToStop(Stop stop) {
        // Zoom level 18 frames the single stop closely.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(stop.getLatitude(), stop.getLongitude()), 18));
        showList(false);
    }

    public void navigateToStopDetail(Stop stop) {
        Intent intent = new Intent(getActivity(), StopDetailActivity.class);
        // With CLEAR_TOP, any activities above an existing StopDetailActivity in the task are
        // closed before this intent is delivered.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        // The detail screen receives the stop's compound id under the "code" key.
        bundle.putString("code", stop.getCompoundId());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
