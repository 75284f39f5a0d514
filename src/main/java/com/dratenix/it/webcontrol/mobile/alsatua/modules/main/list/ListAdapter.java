/*
 * Binds a list of groups to card views in a RecyclerView. Each card shows the group name and, when
 * the group has lines, a tint and a route text built from its first line, with colours parsed from
 * the group's colour strings. Card clicks go to one static listener that receives the adapter
 * position, so every adapter instance reports to whichever listener was set last.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.Group;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.line.Line;

import io.realm.RealmList;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.GroupViewHolder> {
    private List<Group> groupList;
    /**
     * Static, so it is shared by every adapter; it must be set before a card is clicked because
     * onClick calls it without a null check.
     */
    private static ClickListener clickListener;

    public ListAdapter(List<Group> groupList) {
        this.groupList = groupList;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root view must be a CardView for this cast to succeed.
        CardView groupCard = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.group_list_item, parent, false);
        return new GroupViewHolder(groupCard);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        Group group = groupList.get(position);
        TextView groupNameTextView = holder.groupCard.findViewById(R.id.group_name);
        groupNameTextView.setText(group.getName());
        // Color.parseColor throws IllegalArgumentException if the stored colour text cannot be
        // parsed.
        groupNameTextView.setTextColor(Color.parseColor(group.getColorText()));
        TextView groupRouteTextView = holder.groupCard.findViewById(R.id.group_route);

        RealmList<Line> lines = group.getLines();
        // A group with no lines shows the card untinted and without a route.
        if (lines.size() != 0){
            holder.groupCard.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(group.getColor())));
            // With source "A" and destination "B" this shows "A - B"; a source such as "A - B"
            // splits into two parts, so the source alone is shown instead.
            groupRouteTextView.setText(lines.get(0).getSource() + " - " + lines.get(0).getDestination() );
            if(lines.get(0).getSource().split(" - ").length > 1)
            {
                groupRouteTextView.setText(lines.get(0).getSource());
            }

            groupRouteTextView.setTextColor(Color.parseColor(group.getColorText()));
        } else {
            // Holders are recycled, so tint and text are reset here to avoid showing values from a
            // group bound earlier.
            holder.groupCard.setBackgroundTintList(null);
            groupRouteTextView.setText("");
        }
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CardView groupCard;

        public GroupViewHolder(CardView v) {
            super(v);
            groupCard = v;
            groupCard.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the holder's current adapter position, which callers use as an index into the
            // same list the adapter shows.
            clickListener.onItemClick(getAdapterPosition(), v);
        }
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    /**
     * Replaces the listener for all adapter instances at once.
     */
    public static void setOnItemClickListener(ClickListener clickListener) {
        ListAdapter.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }
}
