/*
 * Binds arrival rows for one stop into cards. Each row shows a two-letter destination badge
 * coloured from its line's group, the full destination, the first vehicle's wait and, when
 * present, the second vehicle's wait. The list and the isLocation flag come from the constructor,
 * and the group is looked up by line name on every bind. Elevation in pixels is computed when
 * holders are created and applied in onBindViewHolder, where only the first row can be raised.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.Group;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.LineEstimation;

import java.util.List;

public class StopDetailAdapter extends RecyclerView.Adapter<StopDetailAdapter.GroupViewHolder> {

    /**
     * Pixel elevation for the raised first card; it stays 0 until the first holder is created, and
     * RecyclerView creates a holder before binding it.
     */
    int pixelsElevation = 0;
    GroupDataManager groupDataManager = new GroupDataManager();
    private List<LineEstimation> estimationList;
    /**
     * Static, so setOnItemClickListener affects every adapter instance at once.
     */
    private static StopDetailAdapter.ClickListener clickListener;
    private boolean isLocation;

    /**
     * Holds the inflated LinearLayout row itself; child views are found by id on each bind.
     */
    public static class GroupViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {


        public LinearLayout arrivalLayout;

        public GroupViewHolder(LinearLayout itemView) {
            super(itemView);

            arrivalLayout = itemView;
            // The row registers the holder as its click listener, so taps on the row reach
            // onClick.
            arrivalLayout.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {

        }


    }

    /**
     * Keeps the caller's list by reference; reloadView builds a new list for each adapter.
     */
    public StopDetailAdapter(List<LineEstimation> list, boolean isLocation) {
        this.estimationList = list;
        this.isLocation = isLocation;

    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        LinearLayout llegadas = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.arrival_list_item, parent, false);
        // Converts 5 dp to pixels using densityDpi, the logical density. E.g. densityDpi 320 gives
        // a density of 2.0 and 10 px. The value is recomputed for each holder created.
        float dpi = parent.getResources().getDisplayMetrics().densityDpi;
        float density = dpi / DisplayMetrics.DENSITY_DEFAULT;
        pixelsElevation = Math.round(density * 5);

        return new GroupViewHolder(llegadas);
    }

    /**
     * Returns the first two characters, or the whole string when it is shorter, so "A" stays "A";
     * a null str would throw.
     */
    public String firstTwo(String str) {
        return str.length() >= 2 ? str.substring(0, 2) : str;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        LineEstimation lineEstimation = estimationList.get(position);
        // The colour calls below dereference group, so each row's line must name an existing
        // group.
        Group group = groupDataManager.getGroupByName(lineEstimation.line);

        // Only reloadView's reordering sets isLocation, so the first row is raised only when a
        // matching line was moved there. Any other row gets the card's default elevation back.
        CardView cardView = holder.arrivalLayout.findViewById(R.id.arrival_card_view);
        if (position == 0 && isLocation) {
            cardView.setElevation(pixelsElevation);
        } else {
            cardView.setElevation(cardView.getResources().getDimension(androidx.cardview.R.dimen.cardview_default_elevation));
        }
        // Rows from reloadView all have a first vehicle, so for them this block fills in the name,
        // badge and first time.
        if (lineEstimation.vh_first != null) {


            TextView textName = holder.arrivalLayout.findViewById(R.id.arrival_stop_name);
            String destino1 = firstTwo(lineEstimation.vh_first.destino);
            // The badge text is the destination's first two characters, except that "BU", "BÚ",
            // "N1" and "N2" all show as "BÚHO".
            if (destino1.equals("BU") || destino1.equals("BÚ") || destino1.equals("N1") || destino1.equals("N2")) {
                destino1 = "BÚHO";
            }
            textName.setText(lineEstimation.vh_first.destino);


            TextView textCode = holder.arrivalLayout.findViewById(R.id.stop_code);
            textCode.setText(destino1);

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the group's colour strings must be in a form it accepts, such as "#RRGGBB".
            textCode.setTextColor(Color.parseColor(group.getColorText()));
            LinearLayout layout = holder.arrivalLayout.findViewById(R.id.background_arrival_code);
            layout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(group.getColor())));


            TextView text1 = holder.arrivalLayout.findViewById(R.id.arrival_text1);
            // A quotient above 59 shows "> 1 hora"; 4000 seconds gives about 66 and takes that
            // branch. The content description is the text that accessibility services speak.
            if (lineEstimation.vh_first.seconds / 60 > 59) {
                text1.setText("> 1 hora");
                text1.setContentDescription("Próximo autobús, tiempo > 1 hora");
            } else {
                text1.setText(lineEstimation.vh_first.seconds / 60 + " min");
                text1.setContentDescription("Próximo autobús en " + lineEstimation.vh_first.seconds / 60 + " minutos");

            }
        }
        // When there is no second vehicle, the second bus icon is hidden and its time cleared.
        ImageView imageView = holder.arrivalLayout.findViewById(R.id.second_bus_icon);
        TextView text2 = holder.arrivalLayout.findViewById(R.id.arrival_text2);
        // Recycled holders keep the text and visibility of earlier rows, so both branches set the
        // icon and the text explicitly.
        if (lineEstimation.vh_second != null) {

            imageView.setVisibility(View.VISIBLE);
            if (lineEstimation.vh_second.seconds / 60 > 59) {
                text2.setText("> 1 hora");
                text2.setContentDescription("Siguiente, tiempo > 1 hora");

            } else {
                text2.setText(lineEstimation.vh_second.seconds / 60 + " min");
                text2.setContentDescription("Siguiente en " + lineEstimation.vh_second.seconds / 60 + " minutos");

            }
        } else {
            imageView.setVisibility(View.GONE);
            text2.setText("");
            text2.setContentDescription(null);

        }


    }

    @Override
    public int getItemCount() {

        // One card per row, with no header or footer.
        return estimationList.size();
    }


    public interface ClickListener {
        void onItemClick(int position, View v);


    }

    /**
     * Replaces the shared static listener for every adapter.
     */
    public static void setOnItemClickListener(StopDetailAdapter.ClickListener clickListener) {
        StopDetailAdapter.clickListener = clickListener;
    }


}
