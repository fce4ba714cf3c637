/*
 * Lists blocking keywords with an on/off switch and a delete button per row, and writes the full
 * list back through Utils.setKeywordModelList after every change. Turning a keyword on also stamps
 * its start time. Deleting asks for confirmation in a dialog, then removes the entry. When no
 * entries remain, it switches ManageKeywordActivity's static views to the empty state.
 */
package com.elrenor.socialguardian.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.ManageKeywordActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.KeywordModel;

import java.util.ArrayList;
import java.util.Objects;

public class KeywordBlockListAdapter extends RecyclerView.Adapter<KeywordBlockListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list itself, edited in place by toggles and deletes, so the caller sees the
     * same changes.
     */
    private ArrayList<KeywordModel> itemList;

    public KeywordBlockListAdapter(Context gamingActivity, ArrayList<KeywordModel> itemList) {
        this.itemList = itemList;
        mContext = gamingActivity;
    }

    @NonNull
    @Override
    public KeywordBlockListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_layout_manage_keyword, parent, false);
        return new KeywordBlockListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KeywordBlockListAdapter.ViewHolder holder, final int position) {
        final KeywordModel keywordValue = itemList.get(position);
        holder.tvKeywordName.setText(keywordValue.getKeywordName());
        // Detach the listener of a recycled row so setChecked does not update the previous item
        holder.switchKeyword.setOnCheckedChangeListener(null);
        holder.switchKeyword.setChecked(keywordValue.getKeyBoolean());

        holder.switchKeyword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only enabling stamps setStartTimeStamp with the current time; disabling clears
                // the flag and keeps the old stamp. Either way the whole list is saved, not just
                // this entry.
                if (b) {
                    // setChecked here repeats the switch's current state, so it does not fire this
                    // listener again.
                    holder.switchKeyword.setChecked(true);
                    keywordValue.setKeyBoolean(true);
                    keywordValue.setStartTimeStamp(System.currentTimeMillis());
                    Utils.setKeywordModelList(mContext, itemList);
                } else {
                    holder.switchKeyword.setChecked(false);
                    keywordValue.setKeyBoolean(false);
                    Utils.setKeywordModelList(mContext, itemList);
                }
            }
        });

        holder.iv_delete_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time. notifyDataSetChanged after a delete
                // rebinds the rows, so later deletes use current indices.
                deleteKeywordDialog(mContext, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivWebIcon;
        SwitchCompat switchKeyword;
        TextView tvKeywordName;
        ImageView iv_delete_key;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivWebIcon = itemView.findViewById(R.id.ivWebIcon);
            tvKeywordName = itemView.findViewById(R.id.tvKeywordName);
            switchKeyword = itemView.findViewById(R.id.switchKeyword);
            iv_delete_key = itemView.findViewById(R.id.iv_delete_key);

        }
    }

    /**
     * Builds the confirmation dialog with MyDialogStyle1 and a transparent window background, so
     * the layout's own shape shows.
     */
    private void deleteKeywordDialog(Context mContext, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.delete_dialog_layout, null);
        AlertDialog builder = new AlertDialog.Builder(mContext, R.style.MyDialogStyle1).create();
        Objects.requireNonNull(builder.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        builder.setView(view);
        TextView tvDelete = view.findViewById(R.id.tvDelete);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the entry, saves the remaining list and rebinds every row. Example:
                // deleting index 0 of two keywords leaves one, which is rebound at index 0.
                itemList.remove(position);
                Utils.setKeywordModelList(mContext, itemList);
                notifyDataSetChanged();
                builder.dismiss();
                // When the last keyword is gone, the list is hidden and llNoKeywordList is shown.
                // Both are static fields of ManageKeywordActivity that must be set before a
                // delete.
                if (itemList.isEmpty()) {
                    ManageKeywordActivity.llNoKeywordList.setVisibility(View.VISIBLE);
                    ManageKeywordActivity.rvAddedKeyword.setVisibility(View.GONE);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });

        builder.show();
    }

}
