/*
 * Shows one line group's two directions as a toggle between two buttons, each listing that
 * direction's stops in a list inside a scroll view. The "name" extra picks the group from
 * GroupDataManager, and the optional "direction" extra picks which button is clicked first. Each
 * button click rewrites the header, stores 0 or 1 in the direction field and installs a new
 * adapter of its own type. The map button reads that stored direction later, so it matches the
 * last toggle. Tapping a stop, the info icon or the map icon opens another screen with extras
 * taken from the group.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.Group;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.line.Line;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.StopDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.databinding.ActivityGroupDetailBinding;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.infoGroup.InfoGroupActivity;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail.StopDetailActivity;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.map.MapActivity;

import java.util.List;

public class GroupDetailActivity extends AppCompatActivity implements GroupDetailContract.View {

    GroupDataManager groupDataManager = new GroupDataManager();
    StopDataManager stopDataManager = new StopDataManager();
    /**
     * Index of the shown direction: 0 for the group's first line and 1 for its second. Only the
     * two toggle buttons change it, through setDirection, and it is read when the map is opened.
     */
    public int direction = 0;
    private RecyclerView recyclerView;
    private ActivityGroupDetailBinding binding;
    // Set by GroupDetailActivity_ViewBinding
    ImageButton btnBack;
    TextView textLine;
    TextView textRoute;
    View insideCardView;
    Button buttonDirect;
    Button buttonReverse;
    ImageView buttonInfo;
    ImageView buttonMap;

    protected GroupDetailContract.Presenter mainPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGroupDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The presenter is built before any view setup and then driven through onCreate and
        // onStart, in that order.
        mainPresenter = new GroupDetailPresenter(this);
        mainPresenter.onCreate();
        mainPresenter.onStart();

        binding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView = binding.groupRecycler;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(GroupDetailActivity.this));

        // Se desactiva el scroll del recycler para poner el scroll al scrollview que lo contiene
        recyclerView.setNestedScrollingEnabled(false);

        // Both stay empty strings when no extras arrive. A missing key yields null, which the
        // direction check below treats as the first direction. This String local hides the int
        // field of the same name inside onCreate.
        String id = "";
        String direction = "";
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            id = extras.getString("name");
            direction = extras.getString("direction");
        }
        // Every later step dereferences this group and reads indexes 0 and 1 of its lines, so the
        // group must exist and hold at least two lines.
        Group group = groupDataManager.getGroupByName(id);

        //LLamada de la información del grupo de líneas
        binding.buttonInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToGroupInfo(group);
            }
        });

        //Establecemos los datos del grupo de las líneas
        binding.textLine.setText("LÍNEA " + id);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // group's colors must be in a form it accepts, such as "#RRGGBB".
        binding.textLine.setTextColor(Color.parseColor(group.getColorText()));
        binding.textRoute.setTextColor(Color.parseColor(group.getColorText()));
        binding.buttonDirect.setText(group.getLines().get(0).getName());
        binding.buttonReverse.setText(group.getLines().get(1).getName());
        // The reverse button starts dimmed. The first click below then sets full opacity on the
        // chosen button and half on the other.
        binding.buttonReverse.setAlpha(0.5f);
        binding.insideLayout.setBackgroundColor(Color.parseColor(group.getColor()));

        binding.buttonDirect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Scrolls back to the top first, because the new stop list replaces one of a
                // different length.
                recyclerViewFix();
                GroupDetailActivity.this.setDirection(0);
                binding.buttonDirect.setAlpha(1f);
                binding.buttonReverse.setAlpha(0.5f);

                // When the source already holds a " - " separated pair, only the source is shown.
                // For a source "A - B", the split gives two parts, so the route reads "A - B" and
                // not "A - B - destination".
                binding.textRoute.setText(group.getLines().get(0).getSource() + " - " + group.getLines().get(0).getDestination());
                if (group.getLines().get(0).getSource().split(" - ").length > 1) {
                    binding.textRoute.setText(group.getLines().get(0).getSource());
                }

                binding.textLine.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                binding.textRoute.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

                List<Stop> listStops = stopDataManager.getStopsByLine(group.getLines().get(0).getName());
                GroupDetailAdapter adapter = new GroupDetailAdapter(listStops);
                // The listener is static on the adapter class, so this replaces any earlier one.
                // The captured listStops is the list the adapter shows, so the position maps to
                // the tapped stop.
                GroupDetailAdapter.setOnItemClickListener(new GroupDetailAdapter.ClickListener() {
                    @Override
                    public void onItemClick(int position, View v) {
                        navigateToStopDetail(listStops.get(position), group.getName());
                    }
                });
                GroupDetailActivity.this.recyclerView.setAdapter(adapter);
            }
        });

        binding.buttonReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recyclerViewFix();
                GroupDetailActivity.this.setDirection(1);
                binding.buttonDirect.setAlpha(0.5f);
                binding.buttonReverse.setAlpha(1f);

                binding.textRoute.setText(group.getLines().get(1).getSource() + " - " + group.getLines().get(1).getDestination());
                if (group.getLines().get(1).getSource().split(" - ").length > 1) {
                    binding.textRoute.setText(group.getLines().get(1).getSource());
                }

                binding.textLine.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                binding.textRoute.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

                List<Stop> listStops = stopDataManager.getStopsByLine(group.getLines().get(1).getName());
                // The reverse adapter uses mirrored row layouts and lays out each row's link chips
                // from right to left.
                GroupDetailReverseAdapter adapter = new GroupDetailReverseAdapter(listStops);
                GroupDetailReverseAdapter.setOnItemClickListener(new GroupDetailReverseAdapter.ClickListener() {
                    @Override
                    public void onItemClick(int position, View v) {
                        navigateToStopDetail(listStops.get(position), group.getName());
                    }
                });
                GroupDetailActivity.this.recyclerView.setAdapter(adapter);
            }
        });

        // An extra of "1" opens the first direction, and any other non-null value opens the
        // second; with no extra, the first is shown. performClick runs the listener synchronously,
        // so the header, direction and list are set before the screen is drawn.
        if (direction != null) {
            if (direction.equals("1")) {
                binding.buttonDirect.performClick();
            } else {
                binding.buttonReverse.performClick();
            }
        } else {
            binding.buttonDirect.performClick();
        }

         // This is set after the initial click, so getDirection already holds 0 or 1 here. The
         // direction goes out as an int extra, while this screen reads its own as a String.
         binding.buttonMap.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 navigateToMapDetail(group.getName(), GroupDetailActivity.this.getDirection());
             }
         });
    }

    private void recyclerViewFix() {
        NestedScrollView scrollView = binding.scrollView;

        // post queues the scroll on the UI thread, so it runs after the current click handler,
        // including its adapter swap, has returned.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    public void navigateToMapDetail( String name, int direction) {

        Intent intent = new Intent(this, MapActivity.class);
        // With CLEAR_TOP, if the map screen is already in the task, the activities above it are
        // closed and no second copy is stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("direction", direction);


        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * The stop is identified by its compound id. groupName is the group name.
     */
    public void navigateToStopDetail(Stop stop, String groupName) {

        // The stop is sent by its compound id under the key "code", together with the group name.
        Intent intent = new Intent(this, StopDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("code", stop.getCompoundId());
        bundle.putString("groupName", groupName);

        intent.putExtras(bundle);
        startActivity(intent);
    }


    public void navigateToGroupInfo(Group group) {

        Intent intent = new Intent(this, InfoGroupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        // Only the group's schedule is sent, under the key "html".
        bundle.putString("html", group.getSchedule());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * This replaces the presenter created in onCreate; the activity itself never calls it.
     */
    @Override
    public void setPresenter(GroupDetailContract.Presenter presenter) {
        mainPresenter = presenter;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return this.direction;
    }
}
