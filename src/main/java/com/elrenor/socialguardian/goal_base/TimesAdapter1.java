/*
 * Shows each Time_model as a start - end row with a remove icon. A tap on remove deletes that
 * entry from the list given to the constructor. It then toggles the static
 * Goal_TimeBlockActivity.layout_repete view and rebinds every row.
 */
package com.elrenor.socialguardian.goal_base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.model.Time_model;

import java.util.List;

public class TimesAdapter1 extends RecyclerView.Adapter<TimesAdapter1.ViewHolder> {


    List<Time_model> appArrayList;
    Context context;

    public TimesAdapter1(Context context, List<Time_model> applist) {
        this.context = context;
        // The caller's list is kept by reference, so removals here change the caller's list too.
        this.appArrayList = applist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.times_row_app_list, viewgroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAppIcon;
        ImageView iv_remove;
        TextView tvAppName;

        public ViewHolder(View view) {
            super(view);
            ivAppIcon = view.findViewById(R.id.ivAppIcon);
            iv_remove = view.findViewById(R.id.iv_remove);
            tvAppName = view.findViewById(R.id.tvAppName);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        final Time_model appData = appArrayList.get(i);
        viewHolder.tvAppName.setText(appData.getStart_time() + " - " + appData.getEnd_time());
        viewHolder.iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current adapter position is read at click time. Taps made before the rows
                // are laid out again after a change are ignored.
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Removing by the live position keeps the right entry even after earlier removals
                // have shifted later rows up.
                appArrayList.remove(pos);

                // The repeat layout is shown only while at least one time range remains. This
                // reaches a static view on Goal_TimeBlockActivity rather than going through a
                // callback, so that field must hold the current screen's view.
                if (appArrayList.size() != 0) {
                    Goal_TimeBlockActivity.layout_repete.setVisibility(View.VISIBLE);
                } else {
                    Goal_TimeBlockActivity.layout_repete.setVisibility(View.GONE);
                }
                // A full rebind refreshes every row after the removal, so each row shows its
                // current entry.
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return appArrayList.size();
    }
}
