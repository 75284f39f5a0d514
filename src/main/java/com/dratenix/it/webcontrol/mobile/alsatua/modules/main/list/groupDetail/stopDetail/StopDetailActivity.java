/*
 * Shows one stop's code, name and favourite state and lists live arrival estimates for it from a
 * web service. onCreate reads the stop and group name from the intent, wires the back, map and
 * favourite buttons, and sends the first query. onResume queries again and then polls every delay
 * milliseconds through handler until onPause, onStop or onDestroy removes the posts. Each
 * successful reply goes through reloadView, which splits, filters and reorders the estimates and
 * then hands them to a new StopDetailAdapter. Favourite changes go through StopDetailPresenter to
 * its interactor.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratenix.it.webcontrol.mobile.alsatua.Constants;
import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.Group;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.ApiService;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.LineEstimation;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.StopDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.StopInfo;
import com.dratenix.it.webcontrol.mobile.alsatua.databinding.ActivityStopDetailBinding;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.custom.dialog.progress.ProgressDialog;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.map.MapActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StopDetailActivity extends AppCompatActivity implements StopDetailContract.View {


    protected StopDetailContract.Presenter stopDetailPresenter;
    /**
     * Lookups for the stop by compound id and for the group by name; both are created with the
     * activity, before onCreate runs.
     */
    StopDataManager stopDataManager = new StopDataManager();
    GroupDataManager groupDataManager = new GroupDataManager();
    private RecyclerView recyclerView;
    private ActivityStopDetailBinding binding;
    // Set by StopDetailActivity_ViewBinding
    ImageButton btnBack;
    TextView codeText;
    TextView nameText;
    ImageButton btnFavourite;
    ImageButton buttonMap;
    private ProgressDialog loading;
    Stop stop;
    /**
     * Handler() binds to the looper of the thread that creates the activity, which is the main
     * thread, so the polling runnable and the queries it starts run there.
     */
    final Handler handler = new Handler();
    /**
     * Gap between polls in onResume: 20000 ms is 20 seconds.
     */
    final int delay = 20000; //milliseconds
    /**
     * Starts empty, and onCreate replaces it with the launching extra, which is null when the key
     * is missing; this is why reloadView checks it for null.
     */
    String groupName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        binding = ActivityStopDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The presenter builds its interactor in onCreate, so that call must come before any
        // favourite click reaches setFavourite.
        stopDetailPresenter = new StopDetailPresenter(this);
        stopDetailPresenter.onCreate();
        stopDetailPresenter.onStart();


        binding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StopDetailActivity.this.finish();

            }
        });

        recyclerView = binding.llegadasRecycler;

        // setHasFixedSize tells RecyclerView that its own size does not depend on the adapter's
        // contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);

        // Without extras, code stays empty and groupName keeps its initial empty string.
        String code = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            code = extras.getString("code");
            groupName = extras.getString("groupName");

        }
        // The lines below call stop's methods directly, so this lookup has to return a stop.
        stop = stopDataManager.getStopByCompoundId(code);

        Group group = groupDataManager.getGroupByName(groupName);

        // When no group exists under groupName, the map button falls back to the group derived
        // from the stop's compound id; otherwise it opens the map for the given group with
        // onlyLine set to true.
        if (group == null) {
            binding.buttonMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigateToMapDetail(stop);
                }
            });

        } else {
            binding.buttonMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigateToMapDetailLine(stop, group);
                }
            });

        }
        // Appending "" turns the code into a String, so setText receives text rather than a
        // number.
        binding.detailStopCode.setText(stop.getCode() + "");
        binding.detailStopName.setText(stop.getName());
        // The outline star marks a stop that is not a favourite, and the solid star marks one that
        // is.
        if (!stop.isFavourite()) {
            binding.buttonFavourite.setImageResource(R.drawable.ic_star);
        } else {
            binding.buttonFavourite.setImageResource(R.drawable.ic_starsolid);
        }
        // Each click reads stop.isFavourite() afresh, swaps the icon at once, stores the opposite
        // state through the presenter and shows a centred long toast that names the stop.
        binding.buttonFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast toast;
                if(stop.isFavourite()) {
                    binding.buttonFavourite.setImageResource(R.drawable.ic_star);
                    stopDetailPresenter.setFavourite(stop, false);
                    toast = Toast.makeText(getBaseContext(), stop.getName() + " eliminado de favoritos", Toast.LENGTH_LONG);

                }else{
                    binding.buttonFavourite.setImageResource(R.drawable.ic_starsolid);
                    stopDetailPresenter.setFavourite(stop, true);
                    toast = Toast.makeText(getBaseContext(), stop.getName() + " añadido a favoritos", Toast.LENGTH_LONG);
                }
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
        // The dialog closes after a successful response that contains an estimate list, or a failure.
        loading = new ProgressDialog(this);
        loading.showProgressLoading();

        // This is the first query; onResume, which runs right after onCreate, sends another one
        // straight away.
        doQueryArrivals(stop);

    }

    /**
     * On each call it builds a fresh OkHttp client with a 60 second read timeout and a Retrofit
     * instance with a Gson converter, asks ApiService.getData for the stop's code and handles the
     * reply asynchronously. Overlapping calls are not cancelled, so every successful reply with
     * estimates rebuilds the list in the order the replies arrive.
     */
    void doQueryArrivals(Stop stop) {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.ESTIMATES_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        ApiService service = retrofit.create(ApiService.class);
        // The int cast makes the path value a whole number; for example, code 123 gives "123".
        Call<StopInfo> call = service.getData(String.valueOf((int) stop.getCode()));
        // enqueue runs the request off the main thread, and on Android Retrofit delivers
        // onResponse and onFailure back on the main thread, which lets reloadView touch the
        // RecyclerView.
        call.enqueue(new Callback<StopInfo>() {
            @Override
            public void onResponse(final Call<StopInfo> call, final Response<StopInfo> response) {
                // isSuccessful is true only for HTTP status codes 200 to 299.
                if (response.isSuccessful()) {

                    StopInfo stopInfo = response.body();

                    // Unsuccessful responses and a null estimate list leave the rows and the
                    // dialog as they are. A failure closes the dialog and keeps the rows.
                    if (stopInfo.estimaciones.value != null) {
                        reloadView(stopInfo);
                        loading.closeProgressLoading();
                    }
                }
            }

            @Override
            public void onFailure(final Call<StopInfo> call, final Throwable error) {
                // Failures such as no network, a timeout or an unparsable body are only logged,
                // and the next poll tries again.
                Log.i("Error", "Error", error);
                loading.closeProgressLoading();
            }
        });

    }

    /**
     * Drops the last n characters: ("L12A", 1) gives "L12". An n larger than the length makes
     * substring throw StringIndexOutOfBoundsException.
     */
    public static String removeLastChars(String s, int n) {
        return s.substring(0, s.length() - n);
    }

    public void navigateToMapDetail(Stop stop) {
        // Derives the group name from the stop itself, using the part of the compound id before
        // any "@" minus its last character; for example, "L12A@7" gives "L12".
        Group group = groupDataManager.getGroupByName(removeLastChars(stop.getCompoundId().split("@")[0], 1));

        Intent intent = new Intent(this, MapActivity.class);
        // With CLEAR_TOP, if a MapActivity is already in the task, the activities above it are
        // finished before the map is shown.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle b = new Bundle();
        b.putString("name", group.getName());
        b.putString("compoundId", stop.getCompoundId());
        // onlyLine is false here and true in navigateToMapDetailLine; the other extras are built
        // the same way in both methods.
        b.putBoolean("onlyLine", false);
        intent.putExtras(b);
        startActivity(intent);
    }

    /**
     * Used when the group named in the intent exists, so it passes that group's name rather than
     * one derived from the compound id.
     */
    public void navigateToMapDetailLine(Stop stop, Group group) {

        Intent intent = new Intent(this, MapActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle b = new Bundle();
        b.putString("name", group.getName());
        b.putString("compoundId", stop.getCompoundId());
        b.putBoolean("onlyLine", true);
        intent.putExtras(b);
        startActivity(intent);
    }


    /**
     * Turns the reply's estimates into display rows and replaces the adapter. An estimate with no
     * first vehicle is dropped, and one whose two vehicles share a two-letter destination prefix
     * stays a single row. One whose prefixes differ is split into two single-vehicle rows for the
     * same line, and any row whose prefix is "JU" is left out. For example, line L1 with vehicles
     * heading to "ABxx" and "CDyy" becomes two rows, each showing one time.
     */
    void reloadView(StopInfo stopInfo) {


        ArrayList<LineEstimation> rows = new ArrayList<>();

        boolean isLocation = false;
        for (int i = 0; i < stopInfo.estimaciones.value.size(); i++) {
            LineEstimation lineEstimation = stopInfo.estimaciones.value.get(i);
            if (lineEstimation.vh_first != null) {
                // substring(0, 2) needs a destination of at least two characters; a shorter one
                // makes it throw StringIndexOutOfBoundsException.
                String destino1 = lineEstimation.vh_first.destino.substring(0, 2);
                if (lineEstimation.vh_second != null) {
                    String destino2 = lineEstimation.vh_second.destino.substring(0, 2);
                    if (destino1.equals(destino2)) {

                        if (!destino1.equals("JU"))
                            rows.add(lineEstimation);

                    } else {

                        // Only line and vh_first are copied into each new row, so each split row
                        // carries a single vehicle as its first one.
                        LineEstimation lineEstimation1 = new LineEstimation();
                        lineEstimation1.line = lineEstimation.line;
                        lineEstimation1.vh_first = lineEstimation.vh_first;

                        LineEstimation lineEstimation2 = new LineEstimation();
                        lineEstimation2.line = lineEstimation.line;
                        lineEstimation2.vh_first = lineEstimation.vh_second;

                        if (!destino1.equals("JU"))
                            rows.add(lineEstimation1);

                        if (!destino2.equals("JU"))

                            rows.add(lineEstimation2);

                    }

                } else {
                    if (!destino1.equals("JU"))

                        rows.add(lineEstimation);

                }
            }

        }

        // Moves each row whose line equals groupName to the top by swapping it with row 0, and
        // sets isLocation so the adapter raises that card. Matches are swapped in order, so the
        // last one wins: [A, G1, G2] becomes [G1, A, G2] and then [G2, A, G1]. With a single row
        // nothing moves and isLocation stays false, while a match already at index 0 swaps with
        // itself but still sets the flag.
        if (groupName != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).line.equals(groupName))
                    if (rows.size() > 1) {

                        LineEstimation itemAux = rows.get(0);
                        rows.set(0, rows.get(i));
                        rows.set(i, itemAux);
                        isLocation = true;

                    }
            }

        }
        // A new adapter is created for each reply, holding this call's own rows.
        StopDetailAdapter adapter = new StopDetailAdapter(rows, isLocation);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(StopDetailContract.Presenter presenter) {
        stopDetailPresenter = presenter;
    }

    @Override
    public void onStop() {
        // A null token removes every pending callback and message, which stops the polling loop;
        // the same call in onPause, onStop and onDestroy has no further effect once the queue is
        // empty.
        handler.removeCallbacksAndMessages(null);
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);

    }
    @Override
    protected void onResume() {
        // Queries at once and then posts a runnable that queries and reposts itself after delay,
        // so resuming at 0 s gives queries at 0, 20 and 40 s until the handler is cleared.
        doQueryArrivals(stop);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doQueryArrivals(stop);
                // Reposting this same runnable keeps the loop going, and it ends only when the
                // handler's callbacks are removed.
                handler.postDelayed(this, delay);
            }
        }, delay);
        super.onResume();
    }


}
