/*
 * Binds a list of stops to rows, using a plain layout for stops without links and a layout with a
 * horizontal row of link chips for the rest. Each chip row gets its own LinkDetailAdapter, whose
 * taps reopen GroupDetailActivity for the tapped link. Taps on a whole row go to the static
 * ClickListener that the activity sets.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.link.Link;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;

import java.util.List;

public class GroupDetailAdapter extends RecyclerView.Adapter<GroupDetailAdapter.GroupViewHolder> {

    /**
     * Because this is static, one listener serves every instance of this adapter, and each call to
     * setOnItemClickListener replaces it for all of them.
     */
    private static ClickListener clickListener;
    private List<Stop> stopList;
    private RecyclerView recyclerView;

    // Declaring two view types
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;

    public GroupDetailAdapter(List<Stop> stopList) {

        this.stopList = stopList;
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearLayout stopLayout;
        public GroupViewHolder(LinearLayout stopLayout) {
            super(stopLayout);
            this.stopLayout = stopLayout;
            stopLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the adapter is
            // changing, and the listener receives that value as is.
            clickListener.onItemClick(getAdapterPosition(), v);
        }
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LinearLayout v;
        if (viewType == TYPE_ONE) {
           v = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.stop_list_item, parent, false);
        } else {
            v = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.stop_list_item2, parent, false);
        }
        return new GroupViewHolder(v);

    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        // getItemViewType chose the type from this same stop's links, so a TYPE_TWO row always has
        // at least one link.
        Stop stop = stopList.get(position);
        if (holder.getItemViewType() == TYPE_ONE) {
            ((TextView) holder.stopLayout.findViewById(R.id.stop_code)).setText(stop.getCode() + "");
            ((TextView) holder.stopLayout.findViewById(R.id.stop_name)).setText(stop.getName());
            holder.itemView.setContentDescription(stop.getCode()+ "-" + stop.getName());
        } else if (holder.getItemViewType() == TYPE_TWO) {

            // Each bind of a chip row builds a new horizontal layout manager and a new chip
            // adapter for that row's nested list.
            recyclerView = holder.stopLayout.findViewById(R.id.link_recycler);
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(holder.stopLayout.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(horizontalLayoutManager);
            LinkDetailAdapter adapter = new LinkDetailAdapter(stop.getLinks(),stop);
            // The static chip listener is replaced on every bind. The stop it receives comes from
            // the tapped chip's holder, so the name is read from the tapped row's links;
            // holder.stopLayout only supplies a Context.
            LinkDetailAdapter.setOnItemClickListener(new LinkDetailAdapter.ClickListener() {
                @Override
                public void onItemClick(int position, View v, Stop stop) {
                    navigateToGroup(holder.stopLayout, stop.getLinks().get(position).getName());
                }
            });
            recyclerView.setAdapter(adapter);
            ((TextView) holder.stopLayout.findViewById(R.id.stop_code)).setText(stop.getCode() + "");
            ((TextView) holder.stopLayout.findViewById(R.id.stop_name)).setText(stop.getName());

            // Builds the spoken description from each link name followed by a comma, so links "A"
            // and "B" give "A,B,".
            String lineas ="";
            for (Link item: stop.getLinks()) {
                lineas = lineas + item.getName() + ",";
            }
            holder.itemView.setContentDescription(stop.getCode()+ "-" + stop.getName() + "- Correspondencia con líneas " + lineas);
        }


    }

    //Navegamos
    public void navigateToGroup(LinearLayout stopLayout,String lineName) {

        Intent intent = new Intent(stopLayout.getContext(), GroupDetailActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle = new Bundle();
        // The last character of the link name becomes the direction extra and the rest becomes the
        // group name. "X12" opens group "X1" with direction "2", which the activity treats as the
        // second direction, since only "1" selects the first. An empty name makes substring throw
        // StringIndexOutOfBoundsException.
        bundle.putString("name", removeLastChars(lineName,1));
        bundle.putString("direction", String.valueOf(lineName.charAt(lineName.length() - 1)));
        intent.putExtras(bundle);

        stopLayout.getContext().startActivity(intent);
    }

    private String removeLastChars(String str, int chars) {
        return str.substring(0, str.length() - chars);
    }
    @Override
    public int getItemCount() {
        return stopList.size();
    }

    // Method to check and then return the view type
    @Override
    public int getItemViewType(int position) {
        // Zero links selects the plain layout, and one or more selects the chip layout.
        if (stopList.get(position).getLinks().size() == 0) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }

    public static void setOnItemClickListener(ClickListener clickListener) {
        GroupDetailAdapter.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }


}
