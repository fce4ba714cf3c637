package com.elrenor.socialguardian.goal_base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.interfaces.Block_AddAppinterfaces;
import com.elrenor.socialguardian.model.App;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;

import java.util.ArrayList;
import java.util.List;

/**
 * App picker rows for the goal's apps to use more and for self block. Each toggle is only reported
 * through Save_applist; the host saves the list on its own Save button.
 */
public class Inc_AppBlockAdapter extends RecyclerView.Adapter<Inc_AppBlockAdapter.ViewHolder> {
    Activity context;
    ArrayList<App> appArrayList;
    List<Appdata> appdata;
    RewardedAdManager rewardedAdManage;
    Block_AddAppinterfaces blockAddAppinterfaces;

    public Inc_AppBlockAdapter(Activity context, ArrayList<App> appArrayList, List<Appdata> appdata, Block_AddAppinterfaces blockAddAppinterfaces) {
        this.context = context;
        this.appArrayList = appArrayList;
        this.appdata = appdata;
        this.blockAddAppinterfaces = blockAddAppinterfaces;
    }

    @NonNull
    @Override
    public Inc_AppBlockAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_app_block_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Inc_AppBlockAdapter.ViewHolder holder, final int position) {
        App smInfo = appArrayList.get(position);
        holder.tvAppName.setText(smInfo.appName);
        holder.tvTime.setText(smInfo.usageDuration);
        holder.ivAppIcon.setImageDrawable(smInfo.appIcon);
        // Detach the recycled row's listener so setChecked doesn't update the previous position
        holder.btnAppCheck.setOnCheckedChangeListener(null);
        holder.btnAppCheck.setChecked(appdata.get(position).isFlag());
        if (appdata.get(position).isFlag()) {
            holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.check));
        } else {
            holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.unchecked));
        }
        holder.btnAppCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Utils.getskip_Remove(context, appdata.get(position).getPackageName());
                appdata.get(position).setFlag(isChecked);
                save();
            }
        });

        // Same rule as AppBlockAdapter: with PAYMENT_CONFIRMATION or TWO_DAY_FREE any toggle is
        // allowed; otherwise at most two apps may be flagged and a third opens the premium dialog.
        holder.iv_check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean premium = Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) || Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE);
                if (appdata.get(position).isFlag()) {
                    holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.unchecked));
                    toggle(position, false);
                } else if (premium || app_usecount() < 2) {
                    holder.iv_check_box.setImageDrawable(context.getDrawable(R.drawable.check));
                    toggle(position, true);
                } else {
                    Utils.getDialogPremum(context);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void toggle(int position, boolean flag) {
        Utils.getskip_Remove(context, appdata.get(position).getPackageName());
        appdata.get(position).setFlag(flag);
        save();
        if (!Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE)) {
            rewardedAdManage = new RewardedAdManager(context);
            rewardedAdManage.showRewardedVideoAd();
        }
    }

    void save() {
        blockAddAppinterfaces.Save_applist(appdata);
    }

    /**
     * Counts entries whose flag is set across the whole list.
     */
    public int app_usecount() {
        int count = 0;
        for (int i = 0; i < appdata.size(); i++) {
            if (appdata.get(i).isFlag()) {
                count = count + 1;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return appArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAppName, tvTime;
        ImageView ivAppIcon, ivGraph, iv_check_box;
        CheckBox btnAppCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            ivGraph = itemView.findViewById(R.id.ivGraph);
            ivAppIcon = itemView.findViewById(R.id.ivAppIcon);
            btnAppCheck = itemView.findViewById(R.id.btnAppCheck);
            iv_check_box = itemView.findViewById(R.id.iv_check_box);
        }
    }
}
