package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.fav;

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

/**
 * Shows one coloured chip per link of a favourite stop; clicks report the chip position and the
 * stop.
 */
public class LinkFavAdapter extends RecyclerView.Adapter<LinkFavAdapter.LinkViewHolder>{

    /**
     * Static, so it is shared by every LinkFavAdapter; each call replaces it for all strips, and
     * it must be set before a chip is clicked.
     */
    private static ClickListener clickListener;

    private List<Link> linkList;
    /**
     * Handed to every holder so a click reports the stop this strip belongs to.
     */
    public Stop stop;

    // Class Constructor
    public LinkFavAdapter(List<Link> linkList, Stop stop)
    {
        this.linkList = linkList;
        this.stop = stop;
    }

    // This method creates new views for the RecyclerView as its needed. These views are held by LinkViewHolder
    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // create a new view
        LinearLayout v = (LinearLayout) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.stop_link_item, viewGroup, false);

        return new LinkViewHolder(v, stop);
    }

    // This method replaces the contents of the view with the element of the Link list at the position of the current element
    @Override
    public void onBindViewHolder(LinkViewHolder holder, int position) {
        Link link = linkList.get(position);
        TextView linkName = holder.linkLayout.findViewById(R.id.stop_link_name);
        // Concatenation turns a null name into "null" instead of failing.
        linkName.setText(link.getName() + "");
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so
        // getColorText must be a valid colour string.
        linkName.setTextColor(Color.parseColor(link.getColorText()));
        linkName.setContentDescription("Línea " + link.getName());
        // Tints the chip background with the link colour, which has the same parse rule as the
        // text colour.
        holder.linkLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(link.getColor())));
    }


    @Override
    public int getItemCount() {
        return linkList.size();
    }
    // Create a custom ViewHolder which extends the RecyclerView View Holder
    // A ViewHolder pattern describes an object that contains the views for adapter items
    public static class LinkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout linkLayout;
        public Stop stop;

        public LinkViewHolder(LinearLayout ll, Stop stop) {
            super(ll);

            linkLayout = ll;
            this.stop = stop;

            ll.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item is no longer
            // bound, for example during a layout change.
            clickListener.onItemClick(getAdapterPosition(), v, stop);
        }
    }

    public interface ClickListener {
        void onItemClick(int position, View v, Stop stop);
    }

    public static void setOnItemClickListener(ClickListener clickListener) {
        LinkFavAdapter.clickListener = clickListener;
    }

}
