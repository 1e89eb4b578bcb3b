/*
 * Shows the sets of one WarmUp as RecyclerView rows, one row per set in list order, each giving
 * the rep count with an x (5 reps shows as 5x) and the formatted weight. onCreateViewHolder
 * inflates a row, and its holder looks up the three views once. onBindViewHolder fills them by
 * position and shades alternate rows. updateData swaps in a new WarmUp and redraws every row.
 */
package at.ixderex.gymwarmupcalculator.adapter;

import android.graphics.Color;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.ixderex.gymwarmupcalculator.R;
import at.ixderex.gymwarmupcalculator.model.Set;
import at.ixderex.gymwarmupcalculator.model.WarmUp;

public class WarmUpSetAdapter extends RecyclerView.Adapter<WarmUpSetAdapter.WarmUpViewHolder> {

    /**
     * Must be non-null, because the item count and each bound row read its set list directly.
     */
    private WarmUp warmUp;

    public WarmUpSetAdapter(WarmUp warmUp) {
        this.warmUp = warmUp;
    }

    public void updateData(WarmUp warmUp) {
        this.warmUp = warmUp;
        notifyDataSetChanged();
    }

    @Override
    public WarmUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_warmupset, parent, false);
        return new WarmUpViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WarmUpViewHolder holder, int position) {
        Set set = warmUp.getSetList().get(position);
        holder.tvRepCount.setText(set.getRepCount().toString() + "x");
        holder.tvWeight.setText(set.getWeight().getWeightString());
        // Even positions 0, 2 and 4 get the divider colour with white text, and odd positions get
        // no background and black text. Both branches set all three views because holders are
        // recycled, so without this a row would keep the colours of the position it last showed.
        if (position % 2 == 0) {
            holder.container.setBackgroundColor(ResourcesCompat.getColor(holder.container.getResources(), R.color.divider, null));
            holder.tvWeight.setTextColor(ResourcesCompat.getColor(holder.container.getResources(), R.color.white, null));
            holder.tvRepCount.setTextColor(ResourcesCompat.getColor(holder.container.getResources(), R.color.white, null));
        } else {
            holder.container.setBackground(null);
            holder.tvWeight.setTextColor(Color.BLACK);
            holder.tvRepCount.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        return warmUp.getSetList().size();
    }

    public class WarmUpViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRepCount;
        public TextView tvWeight;
        public View container;

        public WarmUpViewHolder(View itemView) {
            super(itemView);
            tvRepCount = itemView.findViewById(R.id.tvRepCount);
            tvWeight = itemView.findViewById(R.id.tvWeight);
            container = itemView.findViewById(R.id.container);
        }
    }

}
