/*
 * Lists blocked websites with a name, a URL and an on/off switch, and lets the user edit or delete
 * an entry through a chain of dialogs. Every change is written to the List given by the caller and
 * then saved whole through Utils.setWebsite_Block. While the ACTIVATE_LEVELS preference holds
 * anything other than "false" or an empty string, row actions are refused and the notice from
 * dialogShow appears instead. Editing and deleting are offered only for disabled entries.
 */
package com.elrenor.socialguardian.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.interfaces.Websiteinterfaces;
import com.elrenor.socialguardian.model.Website_Data;

import java.util.List;
import java.util.Objects;

public class WebsiteListAdapter extends RecyclerView.Adapter<WebsiteListAdapter.ScheduleHolder> {

    List<Website_Data> websiteData;
    Activity context;
    /**
     * Callback told when the last website is deleted, so the owner can show its empty state.
     */
    Websiteinterfaces websiteinterfaces;
    String selected_txt = "";
    /**
     * Time of the last accepted tap on a menu icon, from elapsedRealtime. It is shared by all
     * rows, so a tap on one row also briefly blocks taps on the others.
     */
    private long mLastClickTime = 0;

    public WebsiteListAdapter(Activity context, List<Website_Data> websiteData, Websiteinterfaces websiteinterfaces) {
        this.context = context;
        this.websiteData = websiteData;
        this.websiteinterfaces = websiteinterfaces;
    }

    @Override
    public ScheduleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_website_list, parent, false);
        return new ScheduleHolder(view);
    }

    @Override
    public void onBindViewHolder(ScheduleHolder holder, final int p) {
        // Row data is taken by the bound position p, and the listeners below use p as it was
        // captured at bind time.
        final Website_Data websiteData1 = websiteData.get(p);

        holder.tvwebsiteName.setText(websiteData1.getWebsite_name());
        holder.tv_websiteurl.setText(websiteData1.getWebsite_url());
        // Detaches the old listener before setting the state. A recycled holder still carries the
        // listener of the row it showed before, and setChecked would otherwise fire it and write
        // that row's data.
        holder.swOnOff.setOnCheckedChangeListener(null);
        holder.swOnOff.setChecked(websiteData1.isWebsite_enable());

        holder.ivMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Preventing multiple clicks
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                    return;
                }
                // Only accepted taps move the timestamp forward: if the delay were 1000 ms, a
                // second tap 400 ms later would be dropped.
                mLastClickTime = SystemClock.elapsedRealtime();
                // Locked state is any preference value other than "false" or empty. The switch
                // listener below uses the same test.
                if (!Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS).equals("false") && !Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS).equals("")) {

                    dialogShow();

                } else {
                    selected_txt = "";
                    // Only disabled entries can be edited or deleted; enabled ones get a toast
                    // instead.
                    if (!websiteData.get(p).isWebsite_enable()) {
                        View viewbtn = LayoutInflater.from(context).inflate(R.layout.edit_delete_dialog, null);
                        AlertDialog saveDialog = new AlertDialog.Builder(context).create();
                        // A transparent window background lets the custom layout's own shape show;
                        // requireNonNull throws if the dialog has no window.
                        Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        saveDialog.setView(viewbtn);

                        LinearLayout lv_edit = viewbtn.findViewById(R.id.lv_edit);
                        LinearLayout lv_delete = viewbtn.findViewById(R.id.lv_delete);

                        lv_edit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the menu before opening the edit form so the two dialogs
                                // don't stack.
                                saveDialog.dismiss();
                                setWebsiteDialog(context, p);
                            }
                        });

                        lv_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This still refers to the menu dialog. The local declared just
                                // below shadows it only from there on and holds the confirmation
                                // dialog.
                                saveDialog.dismiss();
                                View viewbtn = LayoutInflater.from(context).inflate(R.layout.save_time_dialog1, null);
                                AlertDialog saveDialog = new AlertDialog.Builder(context).create();
                                Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                saveDialog.setView(viewbtn);

                                TextView tvSet = viewbtn.findViewById(R.id.tvSet);
                                TextView tvCancel = viewbtn.findViewById(R.id.tvCancel);
                                TextView at_title = viewbtn.findViewById(R.id.at_title);
                                at_title.setText("Are you sure you want to delete?");
                                tvSet.setText("Yes");
                                tvSet.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        saveDialog.dismiss();

                                        // Removes by the position captured at bind time.
                                        websiteData.remove(p);
                                        lv_delete.setBackground(context.getDrawable(R.drawable.btn_pin));
                                        lv_edit.setBackgroundColor(context.getColor(R.color.trans_color));

                                        // An empty list is reported to the owner before saving, so
                                        // it can switch to its empty view.
                                        if (websiteData.size() <= 0) {
                                            websiteinterfaces.no_website();
                                        }
                                        // Saves the whole remaining list, not just the removed
                                        // entry.
                                        Utils.setWebsite_Block(context, websiteData);
                                        notifyDataSetChanged();


                                    }
                                });

                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        saveDialog.dismiss();
                                    }
                                });

                                saveDialog.show();

                            }
                        });

                        saveDialog.show();
                    } else {
                        Toast.makeText(context, " Disable website first ", Toast.LENGTH_SHORT).show();

                    }

                }
            }
        });


        holder.swOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // In the locked state, the switch is put back to the stored value with its
                // listener detached, so the revert does not re-enter this method. The listener is
                // then reattached through this before the notice shows.
                if (!Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS).equals("false") && !Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS).equals("")) {
                    holder.swOnOff.setOnCheckedChangeListener(null);
                    holder.swOnOff.setChecked(websiteData.get(p).isWebsite_enable());
                    holder.swOnOff.setOnCheckedChangeListener(this);
                    dialogShow();
                } else {
                    // When unlocked, the model takes the new state and the full list is saved at
                    // once, with no rebind.
                    websiteData.get(p).setWebsite_enable(b);
                    Utils.setWebsite_Block(context, websiteData);
                }
            }
        });
    }

    /**
     * Opens a form prefilled with the entry at position. On save it checks that a name is present,
     * then that a URL is present, then that the URL is valid, and shows the first failure as a
     * toast. A valid form replaces the entry with a new Website_Data holding the typed name and
     * URL, appended at the end: editing B in [A, B, C] gives [A, C, B'].
     */
    public void setWebsiteDialog(Context context, int position) {
        View viewbtn1 = LayoutInflater.from(context).inflate(R.layout.activity_set_website, null);
        AlertDialog saveDialog = new AlertDialog.Builder(context).create();
        Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        saveDialog.setView(viewbtn1);
        EditText edtWeburl = viewbtn1.findViewById(R.id.edtWeburl);
        EditText edtWebname = viewbtn1.findViewById(R.id.edtWebname);

        edtWeburl.setText(websiteData.get(position).getWebsite_url());
        edtWebname.setText(websiteData.get(position).getWebsite_name());

        TextView tvSave = viewbtn1.findViewById(R.id.tvSave);
        TextView tvCancel = viewbtn1.findViewById(R.id.tvCancel);

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.IsNotNull(edtWebname.getText().toString()))
                    Toast.makeText(context, "Please add website name", Toast.LENGTH_SHORT).show();
                else if (!Utils.IsNotNull(edtWeburl.getText().toString()))
                    Toast.makeText(context, "Please add url", Toast.LENGTH_SHORT).show();
                else if (!Utils.isValidUrl(edtWeburl.getText().toString()))
                    Toast.makeText(context, "Please add valid url", Toast.LENGTH_SHORT).show();
                else {
                    Website_Data websiteData1 = new Website_Data();
                    websiteData1.setWebsite_name(edtWebname.getText().toString());
                    websiteData1.setWebsite_url(edtWeburl.getText().toString());

                    // Removing and then appending moves the edited entry to the bottom after the
                    // rebind.
                    websiteData.remove(position);

                    websiteData.add(websiteData1);

                    Utils.setWebsite_Block(context, websiteData);
                    saveDialog.dismiss();
                    notifyDataSetChanged();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialog.dismiss();
            }
        });


        saveDialog.show();
    }


    @Override
    public int getItemCount() {
        return websiteData.size();

    }

    /**
     * Shows a notice dialog whose two buttons both just close it; it is used in place of every row
     * action while the locked state holds.
     */
    void dialogShow() {
        View viewbtn = LayoutInflater.from(context).inflate(R.layout.edit_schedule_block_item, null);
        AlertDialog saveDialog = new AlertDialog.Builder(context).create();
        Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        saveDialog.setView(viewbtn);
        TextView tvSet = viewbtn.findViewById(R.id.tvSet);
        TextView tvCancel = viewbtn.findViewById(R.id.tvCancel);
        tvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialog.dismiss();
            }
        });

        saveDialog.show();
    }

    class ScheduleHolder extends RecyclerView.ViewHolder {
        SwitchCompat swOnOff;
        TextView tvwebsiteName, tv_websiteurl;
        ImageView ivMore;

        public ScheduleHolder(View view) {
            super(view);
            swOnOff = view.findViewById(R.id.swOnOff);
            tvwebsiteName = view.findViewById(R.id.tvwebsiteName);
            tv_websiteurl = view.findViewById(R.id.tv_websiteurl);
            ivMore = view.findViewById(R.id.ivMore);

        }
    }

}
