/*
 * Shows a stop's links as colored chips, each labeled and tinted from its Link. Chip taps go to
 * one static ClickListener, along with the stop that owns the chips. The group adapters create one
 * instance per stop row and reset the listener on every bind.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.link.Link;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;

import java.util.List;

public class LinkDetailAdapter extends RecyclerView.Adapter<LinkDetailAdapter.LinkViewHolder> {

    /**
     * Static, so the listener set last handles taps for every instance.
     */
    private static ClickListener clickListener;
    private List<Link> linkList;
    public Stop stop;

    public LinkDetailAdapter(List<Link> linkList, Stop stop) {
        this.linkList = linkList;
        this.stop = stop;
    }

    public static class LinkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout linkLayout;
        /**
         * Each holder gets a copy of the adapter's stop when it is created, so a tap reports the
         * stop of the row that owns the chip.
         */
        public Stop stop;
        public LinkViewHolder(LinearLayout linkLayout, Stop stop) {
            super(linkLayout);
            this.linkLayout = linkLayout;
            this.stop = stop;
            linkLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position indexes this adapter's link list, which for the reverse rows is the
            // getLinksReverse list.
            clickListener.onItemClick(getAdapterPosition(), v, stop);
        }
    }

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.stop_link_item, parent, false);
        return new LinkViewHolder(v,stop);

    }

    @Override
    public void onBindViewHolder(LinkViewHolder holder, int position) {
        Link link = linkList.get(position);
        TextView linkName = holder.linkLayout.findViewById(R.id.stop_link_name);

        linkName.setText(link.getName() + "");
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so each
        // link's colors must be in a form it accepts.
        linkName.setTextColor(Color.parseColor(link.getColorText()));
        linkName.setContentDescription("Línea " + link.getName());
        // The tint recolors the chip's background drawable, so each chip takes its link's color.
        holder.linkLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(link.getColor())));

    }

    @Override
    public int getItemCount() {
        return linkList.size();
    }

    public static void setOnItemClickListener(ClickListener clickListener) {
        LinkDetailAdapter.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(int position, View v, Stop stop);
    }
}
