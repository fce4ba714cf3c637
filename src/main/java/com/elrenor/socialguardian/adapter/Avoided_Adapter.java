/*
 * Binds a list of Avoided_data entries into rows that show each app's name, installed icon and
 * open count, plus a daily-limit control. The constructor loads the saved daily limits once
 * through Utils.getDailyDateTimeList. onBindViewHolder then matches those limits to the row by
 * package name. A row without a limit shows tv_set_daily_limit, and a row with one shows
 * tv_set_daily_limit_fill with the limit in hours and minutes. Both controls open
 * SetDailyTimeLimitDummyActivity with the row's app name and package name as extras.
 */
package com.elrenor.socialguardian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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
import com.elrenor.socialguardian.model.Avoided_data;
import com.elrenor.socialguardian.model.SetDateTimeLimitModel;

import java.util.ArrayList;
import java.util.List;

public class Avoided_Adapter extends RecyclerView.Adapter<Avoided_Adapter.ViewHolder> {

    Context context;
    List<Avoided_data> appArrayList = new ArrayList<>();
    /**
     * Read once in the constructor, and nothing in this class reloads it, so the rows reflect the
     * limits as they stood when the adapter was built.
     */
    List<SetDateTimeLimitModel> setDateTimeLimitModelList = new ArrayList<>();

    public Avoided_Adapter(Context context, List<Avoided_data> appArrayList) {
        this.context = context;
        this.appArrayList = appArrayList;
        setDateTimeLimitModelList = Utils.getDailyDateTimeList(context);

    }

    /**
     * Truncates to whole minutes and returns "HH:MM", with hours not wrapped at 24. Example:
     * 5,400,000 ms is 5,400 s, which is 1 hour and 0 minutes, giving "01:00". 1,830,000 ms is
     * 1,830 s, giving "00:30" because the leftover 30 seconds are dropped. Hours past 99 take more
     * digits, as in "100:00".
     */
    public static String convertMillisToHoursMinutes(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        return String.format("%02d:%02d", hours, minutes);
    }


    @NonNull
    @Override
    public Avoided_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.avoided_app_list, parent, false);
        return new Avoided_Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Avoided_Adapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Avoided_data userModel = appArrayList.get(position);
        holder.tvAppName.setText(userModel.getAppName());
        holder.ivAppIcon.setImageDrawable(getAppIconByPackageName(userModel.getPackageName()));
        holder.tvopen_time.setText("opened " + userModel.getApp_open_count() + " times");

        // The empty and the filled limit controls launch the same screen with the same extras, so
        // whichever one is visible opens the limit editor.
        holder.tv_set_daily_limit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SetDailyTimeLimitDummyActivity.class);
                intent.putExtra("daily_app_name", appArrayList.get(position).getAppName());
                intent.putExtra("daily_app_package_name", appArrayList.get(position).getPackageName());
                context.startActivity(intent);
            }
        });

        holder.tv_set_daily_limit_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SetDailyTimeLimitDummyActivity.class);
                intent.putExtra("daily_app_name", appArrayList.get(position).getAppName());
                intent.putExtra("daily_app_package_name", appArrayList.get(position).getPackageName());
                context.startActivity(intent);
            }
        });

        // Resets to the no-limit state first, because a recycled holder may still show the filled
        // control from another app.
        holder.tv_set_daily_limit.setVisibility(View.VISIBLE);
        holder.tv_set_daily_limit_fill.setVisibility(View.GONE);

        // Scans every saved limit, and if several match the package, the last one decides the
        // text. Example: 5,400,000 ms becomes "01:00", shown as "01h 00m". 1,800,000 ms becomes
        // "00:30", shown as "30m" because a zero hour part is dropped.
        for (int i = 0; i < setDateTimeLimitModelList.size(); i++) {
            if (setDateTimeLimitModelList.get(i).getAppPackageName().equals(appArrayList.get(position).getPackageName())) {
                String stime = convertMillisToHoursMinutes(Long.parseLong(String.valueOf(setDateTimeLimitModelList.get(i).getMilliSecond())));
                String[] hoursMinutes = stime.split(":");
                holder.tv_set_daily_limit.setVisibility(View.GONE);
                holder.tv_set_daily_limit_fill.setVisibility(View.VISIBLE);

                if (hoursMinutes[0].equalsIgnoreCase("00")) {
                    holder.tv_set_daily_limit_fill.setText(hoursMinutes[1] + "m");
                } else {
                    holder.tv_set_daily_limit_fill.setText(hoursMinutes[0] + "h " + hoursMinutes[1] + "m");
                }

            }
        }


    }

    @Override
    public int getItemCount() {
        return appArrayList.size();
    }

    /**
     * Returns null when the package is not installed, which leaves the row's ImageView with no
     * image.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        Drawable icon = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            icon = applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            // Handle the exception if the package name is not found
        }
        return icon;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAppName, tvopen_time, tv_set_daily_limit, tv_set_daily_limit_fill;
        ImageView ivAppIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            ivAppIcon = itemView.findViewById(R.id.ivAppIcon);
            tvopen_time = itemView.findViewById(R.id.tvopen_time);
            tv_set_daily_limit = itemView.findViewById(R.id.tv_set_daily_limit);
            tv_set_daily_limit_fill = itemView.findViewById(R.id.tv_set_daily_limit_fill);
        }
    }
}
