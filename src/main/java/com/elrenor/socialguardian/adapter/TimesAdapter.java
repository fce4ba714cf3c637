/*
 * Shows each Time_model as a start–end row with a remove icon. Removing edits the caller's list in
 * place, so the owner sees the change at once. It also shows or hides the static layout_repete
 * view on TimeBlockActivity1, which must already exist when a row is tapped.
 */
package com.elrenor.socialguardian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Schedule_2.TimeBlockActivity1;
import com.elrenor.socialguardian.model.Time_model;

import java.util.List;

public class TimesAdapter extends RecyclerView.Adapter<TimesAdapter.ViewHolder> {
    List<Time_model> appArrayList;
    Context context;

    public TimesAdapter(Context context,List<Time_model> appArrayList) {
        this.context = context;
        this.appArrayList = appArrayList;
    }

    @Override
    public TimesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.times_row_app_list, parent, false);
        return new TimesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimesAdapter.ViewHolder holder, final int position) {


        Time_model time_model = appArrayList.get(position);
        // Start and end are joined with a spaced dash, so a start of "9:00" and an end of "10:30"
        // show as "9:00 - 10:30".
        holder.tvAppName.setText(time_model.getStart_time() + " - " + time_model.getEnd_time());

        holder.iv_remove.setOnClickListener((view) -> {

            // The current adapter position is read at click time. Taps made before the rows are
            // laid out again after a change are ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Removes by the position read at click time, not the bound one, so the tapped entry
            // is removed even after earlier removals have shifted the rows.
            appArrayList.remove(pos);

            // The repeat layout stays visible while any time remains and is hidden once the last
            // one is removed.
            if (appArrayList.size() != 0) {
                TimeBlockActivity1.layout_repete.setVisibility(View.VISIBLE);
            } else {
                TimeBlockActivity1.layout_repete.setVisibility(View.GONE);

            }

            // A full rebind refreshes every row's text and listener for the shifted positions.
            notifyDataSetChanged();

        });

    }

    @Override
    public int getItemCount() {
        return appArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAppName;
        ImageView iv_remove,ivAppIcon;

        public ViewHolder(View view) {
            super(view);
            ivAppIcon =  view.findViewById(R.id.ivAppIcon);
            iv_remove =  view.findViewById(R.id.iv_remove);
            tvAppName =  view.findViewById(R.id.tvAppName);
        }
    }
}
