/*
 * Mirrors GroupDetailAdapter for a group's second direction. Rows use the reverse layouts, and a
 * stop's link chips come from getLinksReverse and run right to left. A chip tap reopens
 * GroupDetailActivity using the text shown on the tapped chip. A row tap goes to the static
 * ClickListener set by the activity.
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

public class GroupDetailReverseAdapter extends RecyclerView.Adapter<GroupDetailReverseAdapter.GroupViewHolder> {

    /**
     * Static and shared by every instance. The activity sets it right after creating the adapter,
     * which replaces any earlier listener.
     */
    private static ClickListener clickListener;
    private List<Stop> stopList;
    private RecyclerView recyclerView;

    // Declaring two view types
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;

    public GroupDetailReverseAdapter(List<Stop> stopList) {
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
           v = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.stop_list_item_reverse, parent, false);
        } else {
            v = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.stop_list_item2_reverse, parent, false);
        }
        return new GroupViewHolder(v);

    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        // getItemViewType picks the type from this stop's getLinks, so a TYPE_TWO row has at least
        // one entry in getLinks.
        final Stop stop = stopList.get(position);
        if (holder.getItemViewType() == TYPE_ONE) {
            ((TextView) holder.stopLayout.findViewById(R.id.stop_code)).setText(stop.getCode() + "");
            ((TextView) holder.stopLayout.findViewById(R.id.stop_name)).setText(stop.getName());
            holder.itemView.setContentDescription(stop.getCode()+ "-" + stop.getName());
        } else if (holder.getItemViewType() == TYPE_TWO) {

            recyclerView = holder.stopLayout.findViewById(R.id.link_recycler);
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(holder.stopLayout.getContext(), LinearLayoutManager.HORIZONTAL, false);
            // With a reversed layout, the first link sits at the right edge, so chips read from
            // right to left.
            horizontalLayoutManager.setReverseLayout(true);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(horizontalLayoutManager);
            // The chips come from getLinksReverse, while the view type and the spoken description
            // use getLinks.
            LinkDetailAdapter adapter = new LinkDetailAdapter(stop.getLinksReverse(),stop);
            LinkDetailAdapter.setOnItemClickListener(
                    new LinkDetailAdapter.ClickListener() {
                        @Override
                        public void onItemClick(int position, View v, Stop stop) {
                            // The tapped chip's view is passed on, so the target comes from that
                            // chip's text and not from a list index.
                            navigateToGroup(holder.stopLayout, v);
                        }
                    });
            recyclerView.setAdapter(adapter);
            ((TextView) holder.stopLayout.findViewById(R.id.stop_code)).setText(stop.getCode() + "");
            ((TextView) holder.stopLayout.findViewById(R.id.stop_name)).setText(stop.getName());

            String lineas ="";
            for (Link item: stop.getLinks()) {
                lineas = lineas + item.getName() + ",";
            }
            holder.itemView.setContentDescription(stop.getCode()+ "-" + stop.getName() + "- Correspondencia con líneas " + lineas);
        }


    }


    //Navegamos
    public void navigateToGroup(LinearLayout stopLayout,View view) {

        // The chip text is the link name set by LinkDetailAdapter. Its last character becomes the
        // direction and the rest the group name, so "X12" gives name "X1" and direction "2". An
        // empty text makes substring throw StringIndexOutOfBoundsException.
        TextView linkName =  view.findViewById(R.id.stop_link_name);
        Intent intent = new Intent(stopLayout.getContext(), GroupDetailActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle = new Bundle();
        bundle.putString("name", removeLastChars(linkName.getText().toString(),1));
        bundle.putString("direction", String.valueOf(linkName.getText().toString().charAt(linkName.getText().length() - 1)));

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
        // Zero links in getLinks selects the plain reverse layout, and one or more selects the
        // chip layout.
        if (stopList.get(position).getLinks().size() == 0) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }

    public static void setOnItemClickListener(ClickListener clickListener) {
        GroupDetailReverseAdapter.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }


}
