/*
 * Binds one row per app to a RecyclerView, showing its name, usage text, icon, a graph image and a
 * selection checkbox. appArrayList supplies what is displayed, and appdata, read at the same
 * position, holds each row's selected flag. Each bind asks Utils for yesterday's usage of the
 * package and colours the graph by comparing it with the app's stored millisecond value. Selection
 * changes come either from the image-based checkbox, which applies access, two-app and schedule
 * rules, or from the CheckBox widget, which writes the flag directly. Both paths call
 * getskip_Remove and hand the whole appdata list to the AddAppinterfaces callback to save.
 */
package com.elrenor.socialguardian.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.interfaces.AddAppinterfaces;
import com.elrenor.socialguardian.model.App;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * appdata must hold at least as many entries as appArrayList, because every bind and click indexes
 * both lists with the same position.
 */
public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.ViewHolder> {

    Activity context;
    ArrayList<App> appArrayList;
    /**
     * The caller's list is kept, not copied. Flags changed here are saved by passing this same
     * list to Save_applist, and app_usecount counts over all of it.
     */
    List<Appdata> appdata;
    AddAppinterfaces addAppinterfaces;
    /**
     * A new manager is created each time an ad is shown, and only the latest one is kept here.
     */
    RewardedAdManager rewardedAdManage;

    public AppsAdapter(Activity context, ArrayList<App> appArrayList, List<Appdata> appdata, AddAppinterfaces addAppinterfaces) {
        this.context = context;
        this.appArrayList = appArrayList;
        this.appdata = appdata;
        this.addAppinterfaces = addAppinterfaces;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, while the activity field serves resources, toasts
        // and preferences.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_app_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        App usageStats = appArrayList.get(position);
        holder.tvAppName.setText(usageStats.appName);
        holder.tvTime.setText(usageStats.usageDuration);
        holder.ivAppIcon.setImageDrawable(usageStats.appIcon);
        // The old listener was bound to whatever position this recycled holder showed before. Left
        // attached, setChecked would fire it, overwrite that earlier row's flag and save the list.
        holder.btnAppCheck.setOnCheckedChangeListener(null);
        holder.btnAppCheck.setChecked(appdata.get(position).isFlag());

        // Time window covering the whole of yesterday
        Calendar c = Calendar.getInstance();
        // Starting from now, this moves back one calendar day and then clears the time fields, so
        // startOfDay is yesterday's local midnight.
        c.add(Calendar.DATE,-1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long startOfDay = c.getTimeInMillis();

        Calendar d = Calendar.getInstance();
        // This makes the same one-day shift, pinned to the last millisecond, so the window runs
        // through 23:59:59.999 of yesterday.
        d.add(Calendar.DATE,-1);
        d.set(Calendar.HOUR_OF_DAY, 23);
        d.set(Calendar.MINUTE, 59);
        d.set(Calendar.SECOND, 59);
        d.set(Calendar.MILLISECOND, 999);
        long endOfDay = d.getTimeInMillis();
        // The result is looked up by the same package name, and a missing key means no usage was
        // recorded in that window.
        Map<String, Integer> timeSpent = Utils.getTimeSpent(context, usageStats.getPackageName(), startOfDay, endOfDay);
        Integer timeSpentInSeconds = timeSpent.get(usageStats.getPackageName());
        if (timeSpentInSeconds == null) {
            timeSpentInSeconds = 0; // If there's no data for the app, default to 0
        }
        // Convert time spent from seconds to milliseconds
        int timeSpentInMilliseconds = timeSpentInSeconds * 1000;

        // The image stands in for the checkbox state, so it is refreshed from appdata on every
        // bind instead of keeping the recycled view's image.
        if (appdata.get(position).isFlag()) {
            holder.iv_check_box.setImageDrawable(context.getResources().getDrawable(R.drawable.check));
        } else {
            holder.iv_check_box.setImageDrawable(context.getResources().getDrawable(R.drawable.unchecked));
        }

        // This compares the stored millisecond value with yesterday's usage. A stored 3,600,000
        // against 1,800 seconds (1,800,000 ms) is greater and shows red. Against 4,000 seconds
        // (4,000,000 ms) it is smaller and shows green. Exact equality shows orange.
        if (usageStats.getKminiseconds() == timeSpentInMilliseconds) {
            holder.ivGraph.setImageResource(R.drawable.ic_orange);
        } else if (usageStats.getKminiseconds() > timeSpentInMilliseconds) {
            holder.ivGraph.setImageResource(R.drawable.ic_red);
        } else if (usageStats.getKminiseconds() < timeSpentInMilliseconds) {
            holder.ivGraph.setImageResource(R.drawable.ic_green);
        }

        // The position used inside this listener is the one captured when the row was bound.
        holder.iv_check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With the payment or two-day preference set, any toggle is allowed. Otherwise
                // toggling is free while fewer than two apps are flagged, and at two or more only
                // unchecking is allowed.
                if (Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) == true || Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE) == true) {


                // Unchecking is refused while the package belongs to a schedule. The row keeps its
                // state, and a toast names that schedule.
                if(appdata.get(position).isFlag()){

                    String Schedule_pakage = Utils.Compare_schedule_pakage(context, usageStats.getPackageName()) ;
                    if (Utils.IsNotNull(Schedule_pakage))
                    {

                        String s = "This app is used in Schedule "+Schedule_pakage+". Please remove Schedule "+Schedule_pakage+" and come back again to make the changes.";
                        showCustomToast(s);

                    } else {

                        // On removal, the image, the skip entry, the flag and the saved list are
                        // all updated before any rewarded ad is shown.
                        holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.unchecked));
                        Utils.getskip_Remove(context, appdata.get(position).getPackageName());
                        appdata.get(position).setFlag(false);
                        addAppinterfaces.Save_applist(appdata);
                        if (Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) == false && Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE) == false) {
                            rewardedAdManage = new RewardedAdManager(context);
                            rewardedAdManage.showRewardedVideoAd();
                        }
                    }
                }else {

                    holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.check));
                    Utils.getskip_Remove(context, appdata.get(position).getPackageName());
                    appdata.get(position).setFlag(true);
                    addAppinterfaces.Save_applist(appdata);
                    if (Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) == false && Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE) == false) {
                        rewardedAdManage = new RewardedAdManager(context);
                        rewardedAdManage.showRewardedVideoAd();
                    }
                }

                } else {

                    // app_usecount counts flags across the whole appdata list, not just the
                    // visible rows. With one app flagged, checking another raises the count to 2,
                    // and after that this branch is no longer taken.
                    if (app_usecount() < 2) {

                        if(appdata.get(position).isFlag()){

                            String Schedule_pakage = Utils.Compare_schedule_pakage(context, usageStats.getPackageName()) ;
                            if (Utils.IsNotNull(Schedule_pakage))
                            {

                                String s = "This app is used in Schedule "+Schedule_pakage+". Please remove Schedule "+Schedule_pakage+" and come back again to make the changes.";
                                showCustomToast(s);

                            } else {

                                holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.unchecked));
                                Utils.getskip_Remove(context, appdata.get(position).getPackageName());
                                appdata.get(position).setFlag(false);
                                addAppinterfaces.Save_applist(appdata);
                                if (Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) == false && Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE) == false) {
                                    rewardedAdManage = new RewardedAdManager(context);
                                    rewardedAdManage.showRewardedVideoAd();
                                }
                            }
                        }else {

                            holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.check));
                            Utils.getskip_Remove(context, appdata.get(position).getPackageName());
                            appdata.get(position).setFlag(true);
                            addAppinterfaces.Save_applist(appdata);
                            if (Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) == false && Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE) == false) {
                                rewardedAdManage = new RewardedAdManager(context);
                                rewardedAdManage.showRewardedVideoAd();
                            }
                        }

                    } else {

                        // At the limit, an app that is already flagged can still be removed under
                        // the same schedule rule, which brings the count back below two.
                        if (appdata.get(position).isFlag()) {
                            String Schedule_pakage = Utils.Compare_schedule_pakage(context, usageStats.getPackageName()) ;
                            if (Utils.IsNotNull(Schedule_pakage))
                            {

                                String s = "This app is used in Schedule "+Schedule_pakage+". Please remove Schedule "+Schedule_pakage+" and come back again to make the changes.";
                                showCustomToast(s);

                            } else {

                                holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.unchecked));
                                Utils.getskip_Remove(context, appdata.get(position).getPackageName());
                                appdata.get(position).setFlag(false);
                                addAppinterfaces.Save_applist(appdata);
                                if (Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) == false && Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE) == false) {
                                    rewardedAdManage = new RewardedAdManager(context);
                                    rewardedAdManage.showRewardedVideoAd();
                                }
                            }

                        } else {
                            // Checking a further app at the limit opens the premium dialog and
                            // changes no flag.
                            Utils.getDialogPremum(context);
                        }


                    }
                }

            }
        });
        // This path writes the flag straight from isChecked and saves it, without the schedule,
        // limit or ad steps of the image click.
        holder.btnAppCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                Utils.getskip_Remove(context, appdata.get(position).getPackageName());
                appdata.get(position).setFlag(isChecked);
                addAppinterfaces.Save_applist(appdata);

                if (isChecked) {
                    holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.check));
                } else {

                    holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.unchecked));
                }

            }
        });
    }

    /**
     * Returns how many appdata entries are flagged, or 0 for an empty list. Each image click calls
     * it, so the count includes flags changed earlier in this adapter.
     */
    public int app_usecount(){
        int a = 0;
        for (int i = 0; i < appdata.size(); i++) {
            if (appdata.get(i).isFlag()) {
              a = a+ 1;
            }
        }

        return a;
    }

    @Override
    public int getItemCount() {
        // The row count follows appArrayList, so appdata is only read at positions within that
        // range.
        return appArrayList.size();
    }


    /**
     * Looks up the row's views once, so binding does no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvAppName;
        ImageView ivGraph, ivAppIcon;
        CheckBox btnAppCheck;
        ImageView iv_check_box;


        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            ivGraph = itemView.findViewById(R.id.ivGraph);
            ivAppIcon = itemView.findViewById(R.id.ivAppIcon);
            btnAppCheck = itemView.findViewById(R.id.btnAppCheck);
            iv_check_box = itemView.findViewById(R.id.iv_check_box);
        }
    }

    /**
     * Builds a short toast from the custom_toast layout, inflated without a parent and shown on
     * the activity context.
     */
    private void showCustomToast(String message) {
        // Inflate custom toast layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.custom_toast, null);

        // Set the text message
        TextView textView = layout.findViewById(R.id.customToastText);
        textView.setText(message);

        // Create the toast
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }



    /**
     * Turns a duration into one zero-padded unit. 5,400,000 ms holds 1 hour and returns 01h, with
     * the 30 minutes dropped. 90,000 ms returns 01m, and anything under one second, including 0,
     * returns 00s.
     */
    public String millisecondsToTime1(long milliSeconds) {
        long hours = TimeUnit.MILLISECONDS.toHours(milliSeconds);
        // The modulo keeps only the minutes within the hour. That value is used only when hours is
        // zero, and then it equals the total minutes.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliSeconds) % 60L;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds) % 60L;
        // Show only the largest non-zero unit
        if (hours > 0L) {
            return String.format("%02dh", hours);
        }
        if (minutes > 0L) {
            return String.format("%02dm", minutes);
        }
        return String.format("%02ds", seconds);
    }

}
