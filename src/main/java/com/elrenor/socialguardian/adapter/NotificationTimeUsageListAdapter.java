/*
 * Binds a list of apps to rows that show each app's name, its icon and a notification count taken
 * from its total-time value, plus any daily limit saved for that app. The saved limits are read
 * once, in the constructor, so limits saved later are not seen by an existing adapter. Each bind
 * first hides both limit labels. It then scans the saved limits for entries whose package name
 * matches the row's app and writes the limit as hours and minutes.
 */
package com.elrenor.socialguardian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.model.SetDateTimeLimitModel;

import java.util.List;

public class NotificationTimeUsageListAdapter extends RecyclerView.Adapter<NotificationTimeUsageListAdapter.ViewHolder> {
    Context context;
    List<Home_App> home_appList;
    List<SetDateTimeLimitModel> setDateTimeLimitModelList;
    public NotificationTimeUsageListAdapter(Context context, List<Home_App> home_appList) {
        this.context = context;
        this.home_appList = home_appList;
        // This is a snapshot taken at construction time, and every bind reuses it.
        setDateTimeLimitModelList = Utils.getDailyDateTimeList(context);
    }
    /**
     * Truncates to whole minutes and pads both fields to two digits; hours are not wrapped at 24.
     * For example, 5,400,000 ms gives 5400 s, which is 1 hour and 0 minutes, so "01:00". Likewise,
     * 90,061,000 ms gives 25 hours and 1 minute, so "25:01".
     */
    public static String convertMillisToHoursMinutes(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        return String.format("%02d:%02d", hours, minutes);
    }
    @NonNull
    @Override
    public NotificationTimeUsageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_time_usage_list_item, parent, false);
        return new NotificationTimeUsageListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvAppName.setText(home_appList.get(position).getApp_name());

        // The total-time value is shown as a notification count, and a zero or negative value
        // falls through to "0 Notification".
        if(home_appList.get(position).getTotal_time() > 0) {
            holder.tvScreenTimeDataUse.setText(home_appList.get(position).getTotal_time() + " Notification ");

            holder.tvScreenTimeDataUse.setVisibility(View.VISIBLE);
        } else {
            holder.tvScreenTimeDataUse.setText("0 Notification");
            holder.tvScreenTimeDataUse.setVisibility(View.VISIBLE);
        }

        if (home_appList.get(position).getAppIcon() != null) {
            holder.appIconIv.setImageDrawable(home_appList.get(position).getAppIcon());
        } else {
            // Apps without a loaded icon show the launcher background drawable instead.
            holder.appIconIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_launcher_background));
        }

        // Both limit labels are reset on every bind because row views are recycled. Without this,
        // a row with no saved limit would keep the label of a previously bound app.
        holder.tvSetDailyLimitScreenTime.setVisibility(View.GONE);
        holder.tvSetDailyLimitScreenTimeFill.setVisibility(View.GONE);


        // The loop does not stop at the first match, so if one package has several saved limits,
        // the last one in the list is shown.
        for (int i = 0; i < setDateTimeLimitModelList.size(); i++) {
            if (setDateTimeLimitModelList.get(i).getAppPackageName().equals(home_appList.get(position).getPakage_name())) {
                String time = convertMillisToHoursMinutes(Long.parseLong(String.valueOf(setDateTimeLimitModelList.get(i).getMilliSecond())));
                // For example, 2,700,000 ms becomes "00:45" and shows "45m ", while 5,400,000 ms
                // becomes "01:00" and shows "01h  00m ".
                String[] timeArrayd = time.split(":");
                holder.tvSetDailyLimitScreenTimeFill.setVisibility(View.VISIBLE);
                holder.tvSetDailyLimitScreenTime.setVisibility(View.GONE);


                // Leave out the hours part when the limit is under one hour
                if (timeArrayd[0].equalsIgnoreCase("00")) {
                    holder.tvSetDailyLimitScreenTimeFill.setText(timeArrayd[1] + "m ");
                } else {
                    holder.tvSetDailyLimitScreenTimeFill.setText(timeArrayd[0] + "h  " + timeArrayd[1] + "m ");
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return home_appList.size();
    }


    /**
     * Looks up the row's five views once per inflated row so that binds only set their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView appIconIv;
        TextView tvAppName;
        TextView tvScreenTimeDataUse, tvSetDailyLimitScreenTime, tvSetDailyLimitScreenTimeFill;

        public ViewHolder(View itemView) {
            super(itemView);

            appIconIv = itemView.findViewById(R.id.appIconIv);
            tvAppName = itemView.findViewById(R.id.tvAppName);

            tvScreenTimeDataUse = itemView.findViewById(R.id.tvScreenTimeDataUse);
            tvSetDailyLimitScreenTime = itemView.findViewById(R.id.tvSetDailyLimitScreenTime);
            tvSetDailyLimitScreenTimeFill = itemView.findViewById(R.id.tvSetDailyLimitScreenTimeFill);
        }

    }
}
