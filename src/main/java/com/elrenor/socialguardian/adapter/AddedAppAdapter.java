/*
 * Binds a list of Home_App entries into rows of top_usage_app_list_layout, each showing a name, a
 * usage text, an icon and a colour marker. For each bound row the adapter asks Utils.getTimeSpent
 * for the package's time between start_time and end_time. It then picks the marker by comparing
 * that figure with the entry's getKminiseconds value. Tapping a row stores the package and app
 * name in preferences and swaps AppFullStatisticsFragment into R.id.container, so the chosen app
 * is in preferences by the time that fragment is shown.
 */
package com.elrenor.socialguardian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.fragments.AppFullStatisticsFragment;
import com.elrenor.socialguardian.model.Home_App;

import java.util.List;
import java.util.Map;

public class AddedAppAdapter extends RecyclerView.Adapter<AddedAppAdapter.ViewHolder> {
    List<Home_App> appdata_list;
    Context context;
    /**
     * Query window bounds handed to Utils.getTimeSpent on every bind; both stay 0 when the
     * two-argument constructor is used.
     */
    long start_time = 0;
    long end_time = 0;

    public AddedAppAdapter(Context context, List<Home_App> appdata_list) {
        this.appdata_list = appdata_list;
        this.context = context;
    }
    public AddedAppAdapter(Context context, List<Home_App> appdata_list,long start_time, long end_time) {
        this.appdata_list = appdata_list;
        this.context = context;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_usage_app_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        holder.tvAppName.setText(appdata_list.get(position).getApp_name());
        // A null usage text shows a zero placeholder and hides the app name. A non-null one makes
        // the name visible again, which a recycled row needs if it was hidden before.
        if (appdata_list.get(position).getTotal_user() == null) {
            holder.tvTime.setText("00 h 00 m");
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvAppName.setVisibility(View.GONE);
        } else {
            holder.tvAppName.setVisibility(View.VISIBLE);
            holder.tvTime.setText(appdata_list.get(position).getTotal_user());
            // A usage of "00s", in any letter case, hides the time with INVISIBLE rather than
            // GONE, so the row keeps its layout space.
            if(appdata_list.get(position).getTotal_user().equalsIgnoreCase("00s")){
                holder.tvTime.setVisibility(View.INVISIBLE);
            }else {
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(appdata_list.get(position).getTotal_user());
            }
        }

        Map< String, Integer > userStats=Utils.getTimeSpent(context,appdata_list.get(position).getPakage_name(),start_time,end_time);

        // A package missing from the returned map counts as 0.
        int timeTogo = userStats.get(appdata_list.get(position).getPakage_name())!=null?userStats.get(appdata_list.get(position).getPakage_name()):0;
        // Scaled by 1000 before the comparison below. For 90 returned, the value is 90000: a
        // getKminiseconds of 90000 gives orange, 120000 gives red and 60000 gives green.
        int timeTogo_int = timeTogo * 1000;

        if (appdata_list.get(position).getKminiseconds() == timeTogo_int) {
            holder.ivGraph.setImageResource(R.drawable.ic_orange);
        } else if (appdata_list.get(position).getKminiseconds() > timeTogo_int) {
            holder.ivGraph.setImageResource(R.drawable.ic_red);
        } else if (appdata_list.get(position).getKminiseconds() < timeTogo_int) {
            holder.ivGraph.setImageResource(R.drawable.ic_green);
        }


        // Falls back to the launcher background drawable when the entry carries no icon.
        if (appdata_list.get(position).getAppIcon() != null) {
            holder.ivAppIcon.setImageDrawable(appdata_list.get(position).getAppIcon());
        } else {
            holder.ivAppIcon.setImageDrawable(context.getDrawable(R.drawable.ic_launcher_background));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are written before the fragment is created, so the statistics screen
                // finds the chosen package and name in preferences.
                Utils.setPrefrence(context, Utils.PACKAGE_NAME, appdata_list.get(position).getPakage_name());
                Utils.setPrefrence(context, Utils.APP_NAME_VALUE, appdata_list.get(position).getApp_name());
                // The row's context must be an AppCompatActivity, otherwise this cast throws
                // ClassCastException.
                AppCompatActivity activity = (AppCompatActivity) v.getContext();
                Fragment fragment = new AppFullStatisticsFragment();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, fragment);
                // The back stack entry lets Back return to this list instead of leaving the
                // activity.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

    }

    @Override
    public int getItemCount() {
        return appdata_list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAppIcon,ivGraph,iv_open;
        TextView tvAppName, tvTime;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAppIcon = itemView.findViewById(R.id.ivAppIcon);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            ivGraph = itemView.findViewById(R.id.ivGraph);
            tvTime = itemView.findViewById(R.id.tvTime);
            iv_open=itemView.findViewById(R.id.iv_open);

        }

    }
}
