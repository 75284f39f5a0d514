/*
 * Shows favourite stops as rows in a RecyclerView, each with its code, its name and a horizontal
 * strip of line badges built by LinkFavAdapter. Every row uses the TYPE_TWO layout. Binding looks
 * up the stop's Line and Group, then appends one extra Link for the stop's own line after the
 * stop's links. Tapping a whole row goes to the static ClickListener. Tapping a badge goes to
 * navigateToGroup, which depends on that extra link sitting at index stop.getLinks().size().
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.fav;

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
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.Group;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.line.Line;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.line.LineDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.link.Link;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.GroupDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.GroupViewHolder>{

    /**
     * Static, so every FavAdapter instance shares the listener last passed to
     * setOnItemClickListener; it must be set before any row is tapped, because
     * GroupViewHolder.onClick calls it directly.
     */
    private static ClickListener clickListener;

    private List<Stop> stopList;
    /**
     * Reassigned on each TYPE_TWO bind, so it only holds the inner badge list of the row bound
     * last.
     */
    private RecyclerView recyclerView;

    LineDataManager lineDataManager = new LineDataManager();
    GroupDataManager groupDataManager = new GroupDataManager();

    /**
     * getItemViewType returns 2 for every position, so only the TYPE_TWO branches run.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;

    // Class Constructor
    public FavAdapter(List<Stop> stopList)
    {
        this.stopList = stopList;
    }

    // This method creates new views for the RecyclerView as its needed. These views are held by GroupViewHolder
    @Override
    public FavAdapter.GroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LinearLayout v;
        switch (viewType) {
            case TYPE_ONE:
                // create a new view
                v = (LinearLayout) LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.stop_list_item, viewGroup, false);

                break;

            case TYPE_TWO:
            default:
                v = (LinearLayout) LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.stop_list_item2, viewGroup, false);
                break;
        }
        return new FavAdapter.GroupViewHolder(v);
    }

    // This method replaces the contents of the view with the element of the Stop list at the position of the current element
    @Override
    public void onBindViewHolder(final FavAdapter.GroupViewHolder holder, final int position) {
        Stop stop = stopList.get(position);

        int viewType = holder.getItemViewType();
        switch (viewType) {
            case TYPE_ONE:
                TextView stopCode = holder.stopLayout.findViewById(R.id.stop_code);
                stopCode.setText(stop.getCode() + "");

                TextView stopName = holder.stopLayout.findViewById(R.id.stop_name);
                stopName.setText(stop.getName());
                String desc = stop.getCode() + "-" + stop.getName();
                holder.itemView.setContentDescription(desc);

                break;

            case TYPE_TWO:
            default:
                // The inner badge list gets a new horizontal layout manager on each bind because a
                // recycled holder may have shown a different stop.
                recyclerView = holder.stopLayout.findViewById(R.id.link_recycler);
                LinearLayoutManager llm = new LinearLayoutManager(holder.stopLayout.getContext(), LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(llm);

                // The text of the compound id before the first "@" is taken as the line name, e.g.
                // "X@5" gives "X"; the line found, and the group named after it minus its last
                // character, must exist, since both are dereferenced.
                Line line = lineDataManager.getLineByName(stop.getCompoundId().split("@")[0]);
                Group group = groupDataManager.getGroupByName(removeLastChar(line.getName()));
                // The stop's links are copied into a new list, so appending the line's own badge
                // leaves stop.getLinks() unchanged; that badge ends up last, at index
                // stop.getLinks().size().
                List<Link> links = new ArrayList();
                links.addAll(stop.getLinks());

                Link linea = new Link();
                linea.setColor(group.getColor());
                linea.setColorText(group.getColorText());
                linea.setName(line.getName());

                links.add(linea);

                LinkFavAdapter linkAdapter = new LinkFavAdapter(links, stop);
                linkAdapter.setOnItemClickListener(new LinkFavAdapter.ClickListener() {
                    @Override
                    public void onItemClick(int position, View v, Stop stop) {
                        navigateToGroup(holder.stopLayout, v, position, stop);

                    }
                });

                recyclerView.setAdapter(linkAdapter);

                TextView stopCodes = holder.stopLayout.findViewById(R.id.stop_code);
                stopCodes.setText(stop.getCode() + "");

                TextView stopNames = holder.stopLayout.findViewById(R.id.stop_name);
                stopNames.setText(stop.getName());

                // Joins every badge name with a trailing comma, e.g. links "A" and "B" give "A,B,"
                // in the accessibility text.
                String descs = "";
                for (Link link: links) {
                    descs += link.getName() + ",";
                }
                descs = stop.getCode() + "-" + stop.getName() + "- Líneas " + descs;
                holder.itemView.setContentDescription(descs);
                break;
        }
    }

    private String removeLastChar(String s) {
        return removeLastChars(s, 1);
    }

    @Override
    public int getItemCount() {
        return stopList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The link count is read but not used, and every position reports view type 2.
        stopList.get(position).getLinks().size();
        return 2;
    }

    /**
     * Opens GroupDetailActivity for a tapped badge. The position is an index into the badge list,
     * which equals the stop's links plus the appended line badge. At position ==
     * stop.getLinks().size(), the name is read from the tapped view's text. The name is split so
     * that "12A" gives name "12" and direction "A"; an empty name would throw.
     */
    public void navigateToGroup(LinearLayout linearLayout, View view, int position, Stop stop) {

      String linkName;

        if(stop.getLinks().size() != position) {
            linkName = stop.getLinks().get(position).getName();
        } else {
            linkName = ((TextView)view.findViewById(R.id.stop_link_name)).getText().toString();
        }

        Intent i = new Intent(linearLayout.getContext(), GroupDetailActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        bundle.putString("name", removeLastChars(linkName, 1));
        String last = String.valueOf(linkName.charAt(linkName.length() - 1));
        bundle.putString("direction", last);

        i.putExtras(bundle);
        linearLayout.getContext().startActivity(i);

    }

    /**
     * Throws StringIndexOutOfBoundsException when num exceeds the string length.
     */
    private String removeLastChars(String s, int num) {
        return s.substring(0, s.length() - num);
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout stopLayout;

        public GroupViewHolder(LinearLayout ll) {
            super(ll);

            stopLayout = ll;

            ll.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the holder's current adapter position, which FavFragment uses to index its
            // own copy of the stop list.
            clickListener.onItemClick(getAdapterPosition(), v);
        }
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public static void setOnItemClickListener(ClickListener clickListener) {
        FavAdapter.clickListener = clickListener;
    }

}
