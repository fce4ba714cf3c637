/*
 * Fills a short top-apps list from Home_App entries, showing at most the first three, each with an
 * icon, a shortened name and a usage text. The adapter does no sorting, so rows follow the order
 * of the given list.
 */
package com.elrenor.socialguardian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.model.Home_App;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class Top_Apps_use_Adapter extends RecyclerView.Adapter<Top_Apps_use_Adapter.ViewHolder> {
    List<Home_App> appdata;
    Context context;

    public Top_Apps_use_Adapter(Context context, List<Home_App> appdata) {
        this.context = context;
        this.appdata = appdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_row_app_use_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null usage text is shown as "00 h 00 m", so the usage field is never blank.
        if (appdata.get(position).getTotal_user() == null) {
            holder.tv_app_use.setText("00 h 00 m");
        } else {
            holder.tv_app_use.setText(appdata.get(position).getTotal_user());
        }

        // Names longer than 15 characters are cut to their first 15 plus "...": "Messenger Lite
        // Plus" (19 characters) becomes "Messenger Lite ...".
        if (appdata.get(position).getApp_name().length() > 15) {
            String app_name = appdata.get(position).getApp_name().substring(0, 15);
            holder.tvAppName.setText(app_name + "...");
        } else {
            holder.tvAppName.setText(appdata.get(position).getApp_name());
        }

        // Entries without an icon fall back to the launcher background drawable.
        if (appdata.get(position).getAppIcon() != null) {
            holder.ivAppIcon.setImageDrawable(appdata.get(position).getAppIcon());
        } else {
            holder.ivAppIcon.setImageDrawable(context.getDrawable(R.drawable.ic_launcher_background));
        }


    }

    @Override
    public int getItemCount() {
        // Caps the count at three, so a list of 10 shows only its first 3 entries, while a list of
        // 2 shows 2.
        if (appdata.size() > 3) {
            return 3;
        }
        return appdata.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAppName, tv_app_use;
        CircleImageView ivAppIcon;

        public ViewHolder(View view) {
            super(view);
            tvAppName = view.findViewById(R.id.tvAppName);
            ivAppIcon = view.findViewById(R.id.ivAppIcon);
            tv_app_use = view.findViewById(R.id.tv_app_use);
        }
    }
}
