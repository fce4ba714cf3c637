/*
 * Lists apps with their usage text and icon, and lets the user open SetDailyTimeLimitDummyActivity
 * to set a daily limit for an app. Daily limits are loaded once from Utils in the constructor.
 * Each bind matches them to the row's package name and replaces the "set limit" button with the
 * formatted limit, using convertMillisToHoursMinutes.
 */
package com.elrenor.socialguardian.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.SetDailyTimeLimitDummyActivity;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.model.SetDateTimeLimitModel;

import java.util.List;

public class ScreenTimeUsageListAdapter extends RecyclerView.Adapter<ScreenTimeUsageListAdapter.ViewHolder> {


    Context context;
    List<Home_App> home_appList;
    List<SetDateTimeLimitModel> setDateTimeLimitModelList;

    public ScreenTimeUsageListAdapter(Context context, List<Home_App> home_appList) {
        this.context = context;
        this.home_appList = home_appList;
        // This snapshot is the only source of limits for every later bind. A limit saved
        // afterwards shows up only in a newly built adapter.
        setDateTimeLimitModelList = Utils.getDailyDateTimeList(context);

    }


    @NonNull
    @Override
    public ScreenTimeUsageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.screen_time_usage_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScreenTimeUsageListAdapter.ViewHolder holder, int position) {


        holder.tvAppName.setText(home_appList.get(position).getApp_name());

        // A null usage value or the literal "00s" hides the usage text.
        if (home_appList.get(position).getTotal_user() == null) {
            holder.tvScreenTimeDataUse.setText("00 h 00 m");
            holder.tvScreenTimeDataUse.setVisibility(View.GONE);
        } else if (home_appList.get(position).getTotal_user().equalsIgnoreCase("00s")) {
            holder.tvScreenTimeDataUse.setVisibility(View.GONE);
        } else {
            holder.tvScreenTimeDataUse.setVisibility(View.VISIBLE);
            holder.tvScreenTimeDataUse.setText(home_appList.get(position).getTotal_user());
        }


        if (home_appList.get(position).getAppIcon() != null) {
            holder.appIconIv.setImageDrawable(home_appList.get(position).getAppIcon());
        } else {
            // Falls back to a bundled drawable when the Home_App has no icon.
            holder.appIconIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_launcher_background));
        }


        holder.tvSetDailyLimitScreenTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both limit buttons start the same activity, passing the app name and package
                // name as extras.
                Intent intent = new Intent(context, SetDailyTimeLimitDummyActivity.class);
                intent.putExtra("daily_app_name", home_appList.get(position).getApp_name());
                intent.putExtra("daily_app_package_name", home_appList.get(position).getPakage_name());
                context.startActivity(intent);

            }
        });

        holder.tvSetDailyLimitScreenTimeFill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, SetDailyTimeLimitDummyActivity.class);
                intent.putExtra("daily_app_name", home_appList.get(position).getApp_name());
                intent.putExtra("daily_app_package_name", home_appList.get(position).getPakage_name());
                context.startActivity(intent);

            }
        });


        // Resets to the unset state first, because a recycled holder may still show another app's
        // limit.
        holder.tvSetDailyLimitScreenTimeFill.setVisibility(View.GONE);
        holder.tvSetDailyLimitScreenTime.setVisibility(View.VISIBLE);
        // Every matching entry is applied in turn, so when one package has several entries the
        // last one shown wins.
        for (int i = 0; i < setDateTimeLimitModelList.size(); i++) {
            if (setDateTimeLimitModelList.get(i).getAppPackageName().equals(home_appList.get(position).getPakage_name())) {


                // The value is converted to long through its string form, which throws
                // NumberFormatException if that string is not an integer.
                String durationString = convertMillisToHoursMinutes(Long.parseLong(String.valueOf(setDateTimeLimitModelList.get(i).getMilliSecond())));

                String[] timeArray = durationString.split(":");
                holder.tvSetDailyLimitScreenTimeFill.setVisibility(View.VISIBLE);
                holder.tvSetDailyLimitScreenTime.setVisibility(View.GONE);
                // A zero hour part is left out. For example, 1,800,000 ms gives "00:30" and shows
                // "30m ", while 5,400,000 ms gives "01:30" and shows "01h  30m ".
                if(timeArray[0].equalsIgnoreCase("00")){
                    holder.tvSetDailyLimitScreenTimeFill.setText(timeArray[1] + "m ");
                }else {
                    holder.tvSetDailyLimitScreenTimeFill.setText(timeArray[0] + "h  " + timeArray[1] + "m ");
                }



            }
        }


    }



    @Override
    public int getItemCount() {
        return home_appList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView appIconIv;
        TextView tvAppName, tvScreenTimeDataUse, tvSetDailyLimitScreenTime, tvSetDailyLimitScreenTimeFill;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            appIconIv = itemView.findViewById(R.id.appIconIv);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            tvScreenTimeDataUse = itemView.findViewById(R.id.tvScreenTimeDataUse);
            tvSetDailyLimitScreenTime = itemView.findViewById(R.id.tvSetDailyLimitScreenTime);
            tvSetDailyLimitScreenTimeFill = itemView.findViewById(R.id.tvSetDailyLimitScreenTimeFill);

        }
    }

    /**
     * Leftover seconds are truncated and the hours are not capped. For example, 3,725,000 ms gives
     * 3725 s, which is 1 h and 2 m, so the result is "01:02"; 100 hours gives "100:00".
     */
    public static String convertMillisToHoursMinutes(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;

        // Format hours and minutes as "hh:mm"
        String time = String.format("%02d:%02d", hours, minutes);
        return time;
    }


}
