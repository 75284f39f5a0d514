/*
 * Shows a group's route and stops on a Google Map, in one of two modes chosen from the launching
 * intent's extras: a single stop with its routes, or every stop of one direction of the group's
 * line. onCreate reads the extras and requests the map asynchronously. onMapReady then draws route
 * polylines, fetched as encoded paths through Retrofit, and stop markers, and redraws the markers
 * whenever the camera settles at a new zoom. Markers are kept in allMarkers so they can be removed
 * and redrawn, and each carries its Stop so that tapping its info window opens the stop detail
 * screen. Location permission is requested through Dexter and turns the my-location layer on or
 * off.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.map;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.PolyUtil;
import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.Group;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.line.Line;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.line.Route;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.link.Link;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.ApiService;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.StopDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.databinding.ActivityMapDetailBinding;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail.StopDetailActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as the map contract's view and receives the map through the onMapReady callback.
 */
public class MapActivity  extends AppCompatActivity implements MapContract.View, OnMapReadyCallback{

    /**
     * Bundle keys under which onSaveInstanceState stores the camera position and last location,
     * and from which onCreate reads them back.
     */
    private static final String KEY_CAMERA_POSITION = "camera_position";
    private static final String KEY_LOCATION = "location";
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * Zoom used when getDeviceLocation centres the camera on the device or on defaultLocation.
     */
    private static final int DEFAULT_ZOOM = 14;
    private boolean permissionDenied = false;

    private ActivityMapDetailBinding binding;
    // Set by MapActivity_ViewBinding
    ImageButton btnBack;

    // The entry point to the Fused Location Provider.
    private FusedLocationProviderClient fusedLocationProviderClient;

    // A default location to use when the device location cannot be obtained.
    private final LatLng defaultLocation = new LatLng(43.363233541548446, -5.849429470086764);

    // The geographical location where the device is currently located. That is, the last-known
    // location retrieved by the Fused Location Provider.
    private Location lastKnownLocation;

    // The desired zoom level of the map.
    float zoomLevel = 0;

    // The saved instance state used in the onCreate() method.
    private CameraPosition cameraPosition;

    // The map to display.
    private GoogleMap map;

    /**
     * Set to true only by the Dexter grant callback; updateLocationUI and getDeviceLocation check
     * it before touching location APIs.
     */
    private boolean locationPermissionGranted;
    protected MapContract.Presenter mapPresenter;
    private StopDataManager stopDataManager = new StopDataManager();
    private GroupDataManager groupDataManager = new GroupDataManager();

    /**
     * Every marker currently on the map; removeAllMarkers empties it before each redraw, and
     * onMapReady reads index 0 as the stop marker in single-stop mode.
     */
    List<Marker> allMarkers = new ArrayList<>();

    //INPUT
    String groupName = "";
    /**
     * A non-null value puts onMapReady into single-stop mode; it stays "" when the intent has no
     * extras.
     */
    String stopCode = "";
    /**
     * Index into the group's lines, selecting the line whose stops drawMarkersOfLine shows.
     */
    int direction = 0;
    /**
     * When true, drawLine draws only the group's own route and skips the routes of the stop's
     * links.
     */
    boolean onlyLine =  false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMapDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // onCreate builds the presenter's interactor, and onStart is called after it.
        mapPresenter = new MapPresenter(this);
        mapPresenter.onCreate();
        mapPresenter.onStart();

        // Extras are read before getMapAsync below, so onMapReady sees them filled in. A missing
        // "compoundId" key makes getString return null, which selects whole-line mode.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            groupName = extras.getString("name");
            direction = extras.getInt("direction");
            stopCode = extras.getString("compoundId");
            onlyLine = extras.getBoolean("onlyLine");
        }
        binding.buttonBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                finish();
            }
        });
        // Retrieve location and camera position from saved instance state.
        if (savedInstanceState != null) {
            // Restores what onSaveInstanceState wrote; both fields stay null on a fresh start.
            lastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION);
            cameraPosition = savedInstanceState.getParcelable(KEY_CAMERA_POSITION);
        }

        // Construct a FusedLocationProviderClient.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapDetail);
        // Kept so onMapReady can reach the map fragment's child views and reposition one of them.
        mapView = mapFragment.getView();
        mapFragment.getMapAsync(this);
    }

    /**
     * Replaces the presenter that onCreate created.
     */
    @Override
    public void setPresenter(MapContract.Presenter presenter) {
        this.mapPresenter = presenter;
    }
    android.view.View mapView ;
    @Override
    public void onMapReady(GoogleMap map) {
        // Stored first, because updateLocationUI and the draw methods read this field.
        this.map = map;

       // The permission answer arrives through Dexter callbacks, which call updateLocationUI
       // again; this direct call applies whatever the flag holds now.
       getLocationPermission();
       updateLocationUI();


        // The marker's tag is the Stop set when the marker was drawn, so the cast back to Stop
        // holds for markers added by this class.
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                navigateToStopDetail((Stop) marker.getTag());
            }
        });
        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {

            }
        });

        // Looked up by the name passed in the extras; it must not be null, since both branches
        // dereference it.
        Group group = groupDataManager.getGroupByName(groupName);
        // Single-stop mode draws polylines for the group and its links, adds one marker for the
        // stop, and centres the camera on it at zoom 18.
        if (stopCode != null) {
            Stop stop = stopDataManager.getStopByCompoundId(stopCode);
            drawLine(group, stop);
            drawMarkerOfStop(group, stop, 17);
            // zoomLevel starts at 0, so the first idle after the camera move redraws the marker at
            // the real zoom. Later idles redraw only when the zoom has changed; for example, going
            // from 18 to 15.5 swaps the pin for the plain icon.
            map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    if (zoomLevel != map.getCameraPosition().zoom) {
                        zoomLevel = map.getCameraPosition().zoom;
                        Log.d("", "zoom " + zoomLevel);
                        removeAllMarkers();
                        drawMarkerOfStop(group, stop, zoomLevel);
                    }
                }
            });
            // drawMarkerOfStop has just added exactly one marker, so index 0 is the stop;
            // polylines arrive later and add no markers.
            LatLng stopPosition = allMarkers.get(0).getPosition();
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(stopPosition, 18));

        } else {
            // Whole-line mode draws a marker for every stop of the chosen direction, starting at
            // 17 so they appear as pins, plus the group's first route, which fits the camera to
            // its bounds when it loads.
            drawMarkersOfLine(group, 17);
            drawLine(group, null);
            map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {

                    if (zoomLevel != map.getCameraPosition().zoom) {
                        zoomLevel = map.getCameraPosition().zoom;
                        Log.d("", "zoom " + zoomLevel);
                        removeAllMarkers();
                        drawMarkersOfLine(group, zoomLevel);
                    }
                }
            });
        }
        // Looks up child views of the map fragment by ids 1 and 2; if the first exists, the second
        // view's layout rules are changed to pin it to the parent's bottom, with a 30-pixel right
        // and bottom margin.
        if (mapView != null &&
                mapView.findViewById(Integer.parseInt("1")) != null) {
            // Get the button view
            android.view.View locationButton = ((android.view.View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
            // and next place it, on bottom right (as Google Maps app)
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                    locationButton.getLayoutParams();
            // position on right bottom
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.setMargins(0, 0, 30,30);
        }
    }

    /**
     * Always requests the route of the group's first line. For a stop, unless onlyLine is set, it
     * also requests the first-line route of each linked group, found by dropping the last
     * character of the link name. Requests are asynchronous, so polylines appear in the order they
     * arrive.
     */
    private void drawLine(Group group, Stop stop) {
        doQueryPath(group.getLines().get(0).getRoute());
        if (stop != null && !onlyLine) {
            for (Link link :
                    stop.getLinks()) {
                Group linkGroup = groupDataManager.getGroupByName(removeLastChars(link.getName(), 1));
                doQueryPath(linkGroup.getLines().get(0).getRoute());
            }
        }
    }

    /**
     * Drops the last n characters, so ("12A", 1) gives "12"; it throws
     * StringIndexOutOfBoundsException when n exceeds the length, including an empty s with n of 1.
     */
    public static String removeLastChars(String s, int n) {
        return s.substring(0, s.length() - n);
    }

    /**
     * Removes each marker from the map, then clears the list so allMarkers matches what is shown.
     */
    private void removeAllMarkers() {
        for (Marker m :
                allMarkers) {
            m.remove();
        }
        allMarkers.clear();
    }

    /**
     * Builds a Retrofit client on each call and fetches the route at url relative to the fixed
     * base URL; Retrofit runs the callback on the main thread, where map calls are allowed.
     */
    void doQueryPath(String url) {
        ApiService service;
        Call<Route> routeCall;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://firebasestorage.googleapis.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        service = retrofit.create(ApiService.class);
        routeCall = service.getRoute(url);
        routeCall.enqueue(new Callback<Route>() {
            @Override
            public void onResponse(@NonNull Call<Route> call, @NonNull Response<Route> response) {

                // Unsuccessful responses draw nothing; failures in onFailure are only logged.
                if (response.isSuccessful()) {

                    Route route = response.body();
                    if (route.LINEA != null) {

                        // LINEA is an encoded polyline that PolyUtil.decode turns into points.
                        // COLOR is hex without a "#", so "FF0000" becomes "#FF0000" for
                        // parseColor.
                        Polyline polyline = map.addPolyline(new PolylineOptions()
                                .addAll(PolyUtil.decode(route.LINEA))
                        );
                        polyline.setWidth(8);
                        polyline.setColor(Color.parseColor("#" + route.COLOR));
                        polyline.setTag(route.NOMBRE);
                        polyline.setClickable(true);

                        // Only in whole-line mode is the camera fitted to every point of this
                        // polyline, with 40 pixels of padding; in stop mode it stays on the stop.
                        if (stopCode == null) {
                            LatLngBounds.Builder builder = new LatLngBounds.Builder();
                            List<LatLng> points = polyline.getPoints();
                            for (int i = 0; i < points.size(); i++) {
                                builder.include(points.get(i));
                            }
                            LatLngBounds bounds = builder.build();

                            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 40));
                        }

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Route> call, @NonNull Throwable t) {
                Log.d("", "fail " + t.getMessage());
            }
        });
    }

    /**
     * Draws one marker per stop of the line at index direction. Above zoom 16 each marker is a
     * rendered pin_item showing the stop code, tinted with the group colour and starred for
     * favourites; at 16 or below every marker uses the plain ic_full_moon icon. Each marker is
     * tagged with its Stop and added to allMarkers.
     */
    private void drawMarkersOfLine(Group group, float zoomLevel) {
        Line line = group.getLines().get(direction);
        if (zoomLevel > 16) {
            for (Stop stop :
                    line.getStops()) {
                LatLng latLngStop = new LatLng(stop.getLatitude(), stop.getLongitude());
                android.view.View v = LayoutInflater.from(this).inflate(R.layout.pin_item, null);
                // Gives the detached view a 120x120 size, which getBitmapFromView reads as the
                // bitmap dimensions.
                v.layout(0, 0, 120, 120);
                TextView number = v.findViewById(R.id.pin_code);
                number.setText(""+stop.getCode());
                TextView star = v.findViewById(R.id.pin_background);
                LinearLayout layout = v.findViewById(R.id.layout_pin_background);
                // group.getColor() must be a string that Color.parseColor accepts, such as
                // "#RRGGBB".
                layout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(group.getColor())));
                // Cleared first so that stops which are not favourites show no star.
                star.setText("");
                if (stop.isFavourite()) {
                    star.setText("\u2605");
                    star.setTextColor(getResources().getColor(R.color.yellowFavourite));
                }

                Marker marker = map.addMarker(new MarkerOptions().position(latLngStop)
                        .title(""+stop.getCode())
                        .snippet(stop.getName())
                        .icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromView(v))));
                marker.setTag(stop);
                allMarkers.add(marker);

            }
        } else {
            for (Stop stop :
                    line.getStops()) {
                LatLng latLngStop = new LatLng(stop.getLatitude(), stop.getLongitude());
                // Built for each stop from the same drawable, so every marker in this branch looks
                // the same.
                BitmapDescriptor icon = getMarkerIconFromDrawable(getResources().getDrawable(R.drawable.ic_full_moon));
                Marker marker = map.addMarker(new MarkerOptions().position(latLngStop)
                        .title(""+stop.getCode())
                        .snippet(stop.getName())
                        .icon(icon));
                marker.setTag(stop);
                allMarkers.add(marker);

            }
        }

    }

    /**
     * Uses the same two looks as drawMarkersOfLine for a single stop: a pin above zoom 16, and the
     * plain icon otherwise.
     */
    private void drawMarkerOfStop(Group group, Stop stop, float zoomLevel) {
            LatLng latLngStop = new LatLng(stop.getLatitude(), stop.getLongitude());

        if (zoomLevel > 16) {
            android.view.View v = LayoutInflater.from(this).inflate(R.layout.pin_item, null);
            v.layout(0, 0, 120, 120);

            TextView number = v.findViewById(R.id.pin_code);
            number.setText("" + stop.getCode());
            TextView star = v.findViewById(R.id.pin_background);
            star.setText("");
            if (stop.isFavourite()) {
                star.setText("\u2605");
                star.setTextColor(getResources().getColor(R.color.yellowFavourite));
            }
            LinearLayout layout = v.findViewById(R.id.layout_pin_background);
            layout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(group.getColor())));

            Marker marker = map.addMarker(new MarkerOptions().position(latLngStop)
                    .title("" + stop.getCode())
                    .snippet(stop.getName())
                    .icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromView(v))));
            marker.setTag(stop);
            allMarkers.add(marker);
        } else {

            BitmapDescriptor icon = getMarkerIconFromDrawable(getResources().getDrawable(R.drawable.ic_full_moon));
            Marker marker = map.addMarker(new MarkerOptions().position(latLngStop)
                    .title("" + stop.getCode())
                    .snippet(stop.getName())
                    .icon(icon));
            marker.setTag(stop);
            allMarkers.add(marker);

        }
    }

    /**
     * Rasterises the drawable at its intrinsic size onto a transparent ARGB bitmap; a drawable
     * with no intrinsic size (-1) makes createBitmap throw.
     */
    private BitmapDescriptor getMarkerIconFromDrawable(Drawable drawable) {
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Renders a view that already has a size: its current width and height become exact measure
     * specs, then it is laid out and drawn into a bitmap of that size. A width or height of 0
     * makes createBitmap throw, which is why the callers lay the view out at 120x120 first.
     */
    public static Bitmap getBitmapFromView(android.view.View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        view.draw(c);
        return bm;
    }

    /**
     * Opens the stop detail screen for the tapped stop, passing its compound id under "code"; with
     * CLEAR_TOP, an existing StopDetailActivity in the task is reused and the activities above it
     * are closed.
     */
    public void navigateToStopDetail(Stop stop) {
        Intent intent = new Intent(this, StopDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle b = new Bundle();
        b.putString("code", stop.getCompoundId());
        intent.putExtras(b);
        startActivity(intent);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing is saved before onMapReady, since the camera position comes from the map.
        if (map != null) {
            outState.putParcelable(KEY_CAMERA_POSITION, map.getCameraPosition());
            outState.putParcelable(KEY_LOCATION, lastKnownLocation);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Moves the camera to the last known device location when permission is granted. If the lookup
     * fails, it falls back to defaultLocation and hides the my-location button; a successful
     * lookup that returns no location leaves the camera where it is.
     */
    private void getDeviceLocation() {
        try {
            if (locationPermissionGranted) {
                Task<Location> locationResult = fusedLocationProviderClient.getLastLocation();
                locationResult.addOnCompleteListener(this, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(Task<Location> task) {
                        if (task.isSuccessful()) {
                            // Set the map's camera position to the current location of the device.
                            lastKnownLocation = task.getResult();
                            if (lastKnownLocation != null) {
                                map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                        new LatLng(lastKnownLocation.getLatitude(),
                                                lastKnownLocation.getLongitude()), DEFAULT_ZOOM));
                            }
                        } else {
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, DEFAULT_ZOOM));
                            map.getUiSettings().setMyLocationButtonEnabled(false);
                        }
                    }
                });
            }
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage(), e);
        }
    }

    /**
     * Asks for fine location through Dexter. A grant sets locationPermissionGranted and refreshes
     * the location UI, a denial refreshes it with the flag still false, and a rationale request
     * simply continues without showing one.
     */
    private void getLocationPermission() {
        Dexter.withContext(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        locationPermissionGranted = true;
                        updateLocationUI();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        updateLocationUI();
                    Log.e("Exception: %s", "permiso denegado");
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }


                })

                .check();
    }

    /**
     * Does nothing until onMapReady has set map. It enables the my-location layer and button only
     * when permission is granted; otherwise it disables both and forgets the last location. A
     * SecurityException from the map is logged.
     */
    private void updateLocationUI() {
        if (map == null) {
            return;
        }
        try {
            if (locationPermissionGranted) {
                map.setMyLocationEnabled(true);
                map.getUiSettings().setMyLocationButtonEnabled(true);
            } else {
                map.setMyLocationEnabled(false);
                map.getUiSettings().setMyLocationButtonEnabled(false);
                lastKnownLocation = null;
            }
        } catch (SecurityException e)  {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissionDenied) {
            permissionDenied = false;
        }

    }
}
