/*
 * Builds the settings screen: it inflates the layout, wires the rows to the shared onClick
 * dispatcher or to inline listeners, and keeps each control in step with a key read and written
 * through Utils preferences. onCreateView restores stored states and defaults, and onResume
 * re-applies the plan banner, the lock set by the swAvlSetting switch, the notification weekday
 * and the block message each time the screen comes back. Small dialogs for the start time, the
 * chart type, the notification weekday and the password write their preference and then refresh
 * the matching label. The host activity must implement FragmentIconSetter, and the WeekInterface
 * callback showWeekName lets the weekday list report a choice back.
 */
package com.elrenor.socialguardian.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.BlockMessageActivity;
import com.elrenor.socialguardian.Break.Break_UsageTimeActivity;
import com.elrenor.socialguardian.BrowserActivity;
import com.elrenor.socialguardian.PurchaseActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.WeekAdapter;
import com.elrenor.socialguardian.interfaces.FragmentIconSetter;
import com.elrenor.socialguardian.interfaces.WeekInterface;
import com.elrenor.socialguardian.model.WeekModel;
import com.elrenor.socialguardian.self_block.Self_App_Activity;
import com.elrenor.socialguardian.self_block.Self_Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class SettingFragment extends Fragment implements View.OnClickListener, WeekInterface {
    TextView tvWName, tvBMessage, tvClock, tvprofeature, tv_chart;
    LinearLayout llEnablePassword, llUpgrade, llInvite, llLicence, llPrivacy, llLogout, llBlock, llSchedule, llBlockNotification,
            llEnableIntro, llWNDialog, llPassword, ll_takeabreak, ll_selfbreak, llselect_bar_line_chart;
    TextView tvIntro, tv_take_break, tv_self_break;
    ImageView ivPro;
    SwitchCompat enablePasswordSwitch, enableIntroSwitch, swLocation, swAvlSetting, swUpdate;
    /**
     * Latest entries read from the password dialog when Save is tapped; they are overwritten on
     * every Save tap and read only inside that handler.
     */
    String newPassword, confirmPassword;
    /**
     * Seven weekday entries built by addWeekData in onCreateView and handed to WeekAdapter by
     * dialogNotification, so that dialog relies on onCreateView having run first.
     */
    List<WeekModel> weekModels;
    /**
     * Working hour and minute for the time dialog: seeded from BEGING_TIME when the dialog opens,
     * updated by the picker's change listener, and written back as "HH:mm" by Save.
     */
    int hour;
    int minute;
    /**
     * The host activity cast in onCreate; the intro handlers call it to refresh the activity's
     * icon.
     */
    FragmentIconSetter fragmentIconSetter;
    /**
     * One timestamp shared by every debounced handler, so a tap on one debounced control also
     * blocks a tap on another for Utils.CLICK_EVENT_DELAY milliseconds.
     */
    private long mLastClickTime = 0;

    /**
     * Parses with HH:mm and formats with the same HH:mm pattern, so the result stays in 24-hour
     * form with two-digit fields, for example "7:5" becomes "07:05"; text that fails to parse has
     * its stack trace printed and is returned unchanged.
     */
    public static String convert24to12(String time) {
        SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date date = null;
        try {
            date = parseFormat.parse(time);
            return displayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The cast succeeds only if the host activity implements FragmentIconSetter; otherwise
            // a new ClassCastException carrying the activity's text is thrown, so the fragment
            // cannot start in a host without that interface.
            fragmentIconSetter = (FragmentIconSetter) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement myCallBack");
        }
    }

    /**
     * Rebuilds the list from scratch each time it is called; the IDs 1 to 7 for Sunday to Saturday
     * line up with the Calendar.SUNDAY to Calendar.SATURDAY values, the same numbering used when
     * the default day is stored as Calendar.MONDAY, which is 2.
     */
    public void addWeekData() {
        weekModels = new ArrayList<>();
        WeekModel f = new WeekModel();
        f.setID(1);
        f.setWname("Sunday");
        weekModels.add(f);

        WeekModel s = new WeekModel();
        s.setID(2);
        s.setWname("Monday");
        weekModels.add(s);

        WeekModel t = new WeekModel();
        t.setID(3);
        t.setWname("Tuesday");
        weekModels.add(t);

        WeekModel fo = new WeekModel();
        fo.setID(4);
        fo.setWname("Wednesday");
        weekModels.add(fo);

        WeekModel fi = new WeekModel();
        fi.setID(5);
        fi.setWname("Thursday");
        weekModels.add(fi);

        WeekModel st = new WeekModel();
        st.setID(6);
        st.setWname("Friday");
        weekModels.add(st);

        WeekModel se = new WeekModel();
        se.setID(7);
        se.setWname("Saturday");
        weekModels.add(se);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ivPro = view.findViewById(R.id.ivPro);
        tvprofeature = view.findViewById(R.id.tvprofeature);
        tvWName = view.findViewById(R.id.tvWName);
        tvBMessage = view.findViewById(R.id.tvBMessage);
        tvClock = view.findViewById(R.id.tvClock);
        llBlock = view.findViewById(R.id.llBlock);
        llPassword = view.findViewById(R.id.llPassword);
        llEnablePassword = view.findViewById(R.id.llEnablePassword);
        llUpgrade = view.findViewById(R.id.llUpgrade);
        enablePasswordSwitch = view.findViewById(R.id.enablePasswordSwitch);
        llInvite = view.findViewById(R.id.llInvite);
        // The invite and enable-password rows are forced visible here, whatever visibility the
        // layout gives them.
        llInvite.setVisibility(View.VISIBLE);

        llEnablePassword.setVisibility(View.VISIBLE);

        llWNDialog = view.findViewById(R.id.llWNDialog);
        llLicence = view.findViewById(R.id.llLicence);
        llPrivacy = view.findViewById(R.id.llPrivacy);
        llLogout = view.findViewById(R.id.llLogout);
        llSchedule = view.findViewById(R.id.llSchedule);
        llBlockNotification = view.findViewById(R.id.llBlockNotification);
        llselect_bar_line_chart = view.findViewById(R.id.llselect_bar_line_chart);
        tv_chart = view.findViewById(R.id.tv_chart);
        llEnableIntro = view.findViewById(R.id.llEnableIntro);
        tvIntro = view.findViewById(R.id.tvIntro);
        enableIntroSwitch = view.findViewById(R.id.enableIntroSwitch);
        swLocation = view.findViewById(R.id.swLocation);
        swAvlSetting = view.findViewById(R.id.swAvlSetting);
        ll_takeabreak = view.findViewById(R.id.ll_takeabreak);
        tv_take_break = view.findViewById(R.id.tv_take_break);
        ll_selfbreak = view.findViewById(R.id.ll_selfbreak);
        tv_self_break = view.findViewById(R.id.tv_self_break);

        // All of these go to this fragment's onClick, which tells them apart by view ID;
        // llPassword's entry is replaced by the inline listener set further down.
        tv_self_break.setOnClickListener(this);
        ll_selfbreak.setOnClickListener(this);
        llBlock.setOnClickListener(this);
        llUpgrade.setOnClickListener(this);
        llInvite.setOnClickListener(this);
        llLicence.setOnClickListener(this);
        llPrivacy.setOnClickListener(this);
        llLogout.setOnClickListener(this);
        llSchedule.setOnClickListener(this);
        llBlockNotification.setOnClickListener(this);
        tvClock.setOnClickListener(this);
        llPassword.setOnClickListener(this);
        llWNDialog.setOnClickListener(this);
        llselect_bar_line_chart.setOnClickListener(this);
        ll_takeabreak.setOnClickListener(this);
        tv_take_break.setOnClickListener(this);
        // The switch state is restored here, before its change listener is attached below, so
        // restoring it does not write ENABLE_PASSWORD or clear SET_PASSWORD again; the password
        // row shows only while the switch is on.
        if (getActivity() != null) {

            if (Utils.getPrefrence(getActivity(), Utils.ENABLE_PASSWORD).equals("true")) {
                enablePasswordSwitch.setChecked(true);
                llPassword.setVisibility(View.VISIBLE);
            } else {
                enablePasswordSwitch.setChecked(false);
                llPassword.setVisibility(View.GONE);
            }
        }
        // Only reflects ENABLE_INTRO; the llEnableIntro row's click handler below is what writes
        // the preference.
        if (getActivity() != null)
            enableIntroSwitch.setChecked(Utils.getPrefrence(getActivity(), Utils.ENABLE_INTRO).equals("true") ? true : false);
        // This replaces the fragment-wide listener attached to llPassword above, so taps on the
        // row open the password dialog through this debounced handler and not through onClick.
        llPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                setPasswordDialog(getContext());
            }
        });

        // Tapping the row toggles the switch only while it is clickable, so the lock set by
        // swAvlSetting also blocks changes made through the row.
        llEnablePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enablePasswordSwitch.isClickable())
                    enablePasswordSwitch.performClick();
            }
        });

        // Checking writes AVL_SETTING "true" and makes the listed rows and switches non-clickable;
        // unchecking writes "false" and restores them. onResume applies the same lock from the
        // stored value.
        swAvlSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    Utils.setPrefrence(getActivity(), Utils.AVL_SETTING, "true");
                    tvClock.setClickable(false);
                    llPrivacy.setClickable(false);
                    enablePasswordSwitch.setClickable(false);
                    llBlockNotification.setClickable(false);
                    llSchedule.setClickable(false);
                    llLogout.setClickable(false);
                    llBlock.setClickable(false);
                    swLocation.setClickable(false);
                    // The switch is already checked when this runs, and a CompoundButton notifies
                    // its listener only when its state actually changes, so this call does not
                    // fire the listener again.
                    swAvlSetting.setChecked(true);
                    swLocation.setClickable(false);
                    llPassword.setClickable(false);

                } else {
                    Utils.setPrefrence(getActivity(), Utils.AVL_SETTING, "false");
                    tvClock.setClickable(true);
                    enablePasswordSwitch.setClickable(true);
                    llPrivacy.setClickable(true);
                    llBlockNotification.setClickable(true);
                    llSchedule.setClickable(true);
                    swAvlSetting.setChecked(false);
                    swLocation.setClickable(true);
                    llLogout.setClickable(true);
                    swLocation.setClickable(true);
                    llBlock.setClickable(true);
                    llPassword.setClickable(true);
                }
            }
        });

        // Turning the switch off also clears SET_PASSWORD, so the next time the password dialog
        // opens it hides the old-password field and accepts a fresh password.
        enablePasswordSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (getActivity() != null) {

                    if (isChecked) {
                        Utils.setPrefrence(getActivity(), Utils.ENABLE_PASSWORD, "true");
                        llPassword.setVisibility(View.VISIBLE);
                    } else {
                        Utils.setPrefrence(getActivity(), Utils.ENABLE_PASSWORD, "false");
                        Utils.setPrefrence(getActivity(), Utils.SET_PASSWORD, "");
                        llPassword.setVisibility(View.GONE);
                    }
                }

            }
        });
        // Resets the three showcase sequences and sets ENABLE_INTRO to "true", then asks the host
        // to update its icon; this does the same work as the Save button in intro_save_dialog, but
        // with no confirmation step.
        llEnableIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetShowcase();
                Utils.setPrefrence(getActivity(), Utils.ENABLE_INTRO, "true");
                if (getActivity() != null)
                    fragmentIconSetter.setFragmentIcon();
            }
        });

        // Writes LOCATION_UN as the text "true" or "false" so it matches the equals("true") check
        // in onResume.
        swLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    Utils.setPrefrence(getActivity(), Utils.LOCATION_UN, "true");
                } else {
                    Utils.setPrefrence(getActivity(), Utils.LOCATION_UN, "false");
                }
            }
        });

        // When BEGING_TIME is missing, "00:01" is both shown and stored, so dialogTime later finds
        // a value in the H:M form it splits.
        if (Utils.IsNotNull(Utils.getPrefrence(getActivity(),
                Utils.BEGING_TIME)))
            tvClock.setText(convert24to12(Utils.getPrefrence(getActivity(),
                    Utils.BEGING_TIME)));
        else {
            tvClock.setText(convert24to12("00:01"));
            Utils.setPrefrence(getActivity(), Utils.BEGING_TIME, "00:01");
        }

        // ON_BACK_EVENT is set to true every time this view is created.
        Utils.setPrefrence_boolean(getActivity(), Utils.ON_BACK_EVENT, true);

        // Builds weekModels here, which dialogNotification depends on.
        addWeekData();

        // CHART_OPTION true means line chart and false means bar chart; the chart dialog writes it
        // with the same meaning.
        if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION)) {
            tv_chart.setText("Line Chart");
        } else {
            tv_chart.setText("Bar Chart");
        }
        return view;
    }

    /**
     * Clears the single-use flags of the three showcase sequence IDs so each of those showcases
     * can be shown again.
     */
    private void resetShowcase() {
        MaterialShowcaseView.resetSingleUse(getActivity(), "sequenceId1");
        MaterialShowcaseView.resetSingleUse(getActivity(), "sequenceId2");
        MaterialShowcaseView.resetSingleUse(getActivity(), "sequenceId3");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the lock from the stored AVL_SETTING value every time the screen resumes.
        // Calling swAvlSetting.setChecked fires its listener only when the state differs, and that
        // listener then writes the same value back.
        if (Utils.getPrefrence(getActivity(), Utils.AVL_SETTING).equals("true")) {
            tvClock.setClickable(false);
            llPrivacy.setClickable(false);
            enablePasswordSwitch.setClickable(false);
            llBlockNotification.setClickable(false);
            llSchedule.setClickable(false);
            llLogout.setClickable(false);
            llBlock.setClickable(false);
            swLocation.setClickable(false);
            swAvlSetting.setChecked(true);
            swLocation.setClickable(false);

        } else {
            tvClock.setClickable(true);
            enablePasswordSwitch.setClickable(true);
            llPrivacy.setClickable(true);
            llBlockNotification.setClickable(true);
            llSchedule.setClickable(true);
            swAvlSetting.setChecked(false);
            swLocation.setClickable(true);
            llLogout.setClickable(true);
            swLocation.setClickable(true);
            llBlock.setClickable(true);

        }
        // When no weekday is stored, Monday is written as both its name and Calendar.MONDAY (2),
        // so the label and the numeric day start out in agreement.
        if (Utils.IsNotNull(Utils.getPrefrence(getActivity(), Utils.NOTIFICATION_W_DAYN))) {
            tvWName.setText(Utils.getPrefrence(getActivity(), Utils.NOTIFICATION_W_DAYN));
        } else {
            Utils.setPrefrence(getActivity(), Utils.NOTIFICATION_W_DAYN, "Monday");
            Utils.setPrefrence(getActivity(), Utils.NOTIFICATION_DAY, String.valueOf(Calendar.MONDAY));
            tvWName.setText(Utils.getPrefrence(getActivity(), Utils.NOTIFICATION_W_DAYN));
        }
        // The fallback message is only shown; it is not written to BLOCK_MESSAGE.
        if (Utils.IsNotNull(Utils.getPrefrence(getActivity(), Utils.BLOCK_MESSAGE))) {
            tvBMessage.setText(Utils.getPrefrence(getActivity(),
                    Utils.BLOCK_MESSAGE));
        } else {
            tvBMessage.setText("Don't waste your time");
        }

        // Unpaid users always see the upgrade text and no pro badge; the branches below choose a
        // plan label from productId only when PAYMENT_CONFIRMATION is true.
        if (!Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION)) {
            tvprofeature.setText("Upgrade to Social Guardian Pro");
            ivPro.setVisibility(View.GONE);
            // Both dates are formatted as yyyy-MM-dd in the default locale, so they compare as
            // calendar days; an install at 23:50 shows the badge only until midnight.
            long millis = System.currentTimeMillis();
            Date date = new Date(millis);

            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String da = simpleDateFormat.format(date);

            Date installDate = new Date(Utils.getInstallationTime(getActivity()));

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // The trial badge is shown only on the day of installation
            if (da.equalsIgnoreCase(sdf.format(installDate))) {
                ivPro.setImageResource(R.drawable.trial);
                ivPro.setVisibility(View.VISIBLE);
            } else {
                ivPro.setImageResource(R.drawable.trial);
                ivPro.setVisibility(View.GONE);
            }
        } else if (Utils.getPrefrence(getActivity(), "productId").equalsIgnoreCase("social_ga_lifetime")) {
            // productId is compared case-insensitively and checked as lifetime, then monthly, then
            // yearly; each matching plan shows its name in the coloured span and the pro icon.
            tvprofeature.setText(Html.fromHtml("Your Current Plan: " + "<font color='#00CAD7' size='14'>" + "Lifetime" + "</font>", Html.FROM_HTML_MODE_LEGACY));
            ivPro.setVisibility(View.VISIBLE);
            ivPro.setImageResource(R.drawable.ic_pro);
        } else if (Utils.getPrefrence(getActivity(), "productId").equalsIgnoreCase("social_ga_monthly")) {
            tvprofeature.setText(Html.fromHtml("Your Current Plan: " + "<font color='#00CAD7' size='14'>" + "Monthly" + "</font>", Html.FROM_HTML_MODE_LEGACY));
            ivPro.setVisibility(View.VISIBLE);
            ivPro.setImageResource(R.drawable.ic_pro);

        } else if (Utils.getPrefrence(getActivity(), "productId").equalsIgnoreCase("social_ga_yearly")) {
            tvprofeature.setText(Html.fromHtml("Your Current Plan: " + "<font color='#00CAD7' size='14'>" + "Yearly" + "</font>", Html.FROM_HTML_MODE_LEGACY));
            ivPro.setVisibility(View.VISIBLE);
            ivPro.setImageResource(R.drawable.ic_pro);

        } else {
            // Paid, but the stored productId matches none of the three known products, so this
            // falls back to the upgrade text with no badge.
            ivPro.setVisibility(View.GONE);
            tvprofeature.setText("Upgrade to Social Guardian Pro");
        }
        // This runs after swLocation's listener is attached, so a state change here writes the
        // same LOCATION_UN value back to preferences.
        swLocation.setChecked(Utils.getPrefrence(getActivity(), Utils.LOCATION_UN).equals("true") ? true : false);
    }

    /**
     * Central handler for the rows registered in onCreateView; it branches on the view ID, and
     * only some branches go through the shared mLastClickTime debounce.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.llWNDialog) {
            // A tap less than CLICK_EVENT_DELAY milliseconds after the last accepted debounced tap
            // is ignored, which keeps a double tap from opening two dialogs.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            dialogNotification();
        } else if (v.getId() == R.id.tvClock) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            dialogTime();

        } else if (v.getId() == R.id.llBlockNotification) {

            // The blocked-notification screen opens only when BLOCK_NOTI_APP is "true"; otherwise
            // a toast points the user to the schedule setting.
            if (Utils.getPrefrence(getActivity(), Utils.BLOCK_NOTI_APP).equals("true")) {
                final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The fragment in R.id.container is replaced and the transaction is added to the
                // back stack, so Back returns to this settings screen.
                fragmentTransaction.replace(R.id.container, new BlockNotificationFragment());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            } else {
                Toast.makeText(getActivity(), "To show notification please enable from schedule notification", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.llSchedule) {
            final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, new ScheduleNotificationFragment());
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (v.getId() == R.id.llBlock) {
            if (getActivity() != null)
                startActivity(new Intent(getActivity(), BlockMessageActivity.class));
        } else if (v.getId() == R.id.llUpgrade) {
            // Without PAYMENT_CONFIRMATION the premium dialog from Utils opens; a paid user goes
            // to PurchaseActivity.
            if (!Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION)) {
                Utils.getDialogPremum(getActivity());

            } else {
                startActivity(new Intent(getActivity(), PurchaseActivity.class));
            }

        } else if (v.getId() == R.id.llInvite) {

            if (getActivity() != null) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Sends a plain-text invite built from the app's package name through the system
                // chooser.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "Hey download the social guardian app from below link\n https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                startActivity(Intent.createChooser(share, "Invite Friend"));
            }
        } else if (v.getId() == R.id.llLicence) {
            // BrowserActivity receives the page through the "URL" extra and its heading through
            // the "title" extra; the privacy row below uses the same two extras.
            Intent intent = new Intent(getActivity(), BrowserActivity.class);
            intent.putExtra("URL", "https://www.policy-host.example/privacy-policy/");
            intent.putExtra("title", "Licenses");

            startActivity(intent);
        } else if (v.getId() == R.id.llPrivacy) {
            Intent intent = new Intent(getActivity(), BrowserActivity.class);
            intent.putExtra("URL", "https://www.policy-host.example/privacy-policy/");
            intent.putExtra("title", "Privacy Policy");
            startActivity(intent);
        } else if (v.getId() == R.id.llLogout) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setMessage("Are you sure you want to logout?");

            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create();
            builder.show();
        } else if (v.getId() == R.id.llselect_bar_line_chart) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            dialog_Line_Or_Bar_Chart();
        } else if (v.getId() == R.id.ll_takeabreak) {
            startActivity(new Intent(getActivity(), Break_UsageTimeActivity.class));

        } else if (v.getId() == R.id.tv_take_break) {
            startActivity(new Intent(getActivity(), Break_UsageTimeActivity.class));

        } else if (v.getId() == R.id.ll_selfbreak) {

            // When a self-break model is stored, its app list is first copied into the self
            // blocked-app list. An edit count of 2 or more shows the locked-period toast, for
            // example 1 opens Self_App_Activity and 2 does not; without a stored model the
            // activity always opens.
            if (Utils.IsNotNull(Utils.getSelf_Break(getActivity()))) {
                Self_Model selff = Utils.getSelf_Break(getActivity());
                Utils.setBlockedAppList_self(getActivity(), selff.getSelf_applist());
                if (selff.getEdit_count() >= 2)
                    setRangeTimeDuration();
                else
                    startActivity(new Intent(getActivity(), Self_App_Activity.class));
            } else
                startActivity(new Intent(getActivity(), Self_App_Activity.class));


        } else if (v.getId() == R.id.tv_self_break) {
            // The label forwards to the row's click, so both take the same path through the
            // ll_selfbreak branch.
            ll_selfbreak.performClick();

        }
    }

    /**
     * Shows a window from now to seven days later, both formatted by
     * Utils.convertMillisecondsToDate; Calendar.add rolls over months and years, so a start on 28
     * December ends on 4 January.
     */
    public void setRangeTimeDuration() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        Toast.makeText(getContext(), "You can not edit from " + Utils.convertMillisecondsToDate(System.currentTimeMillis()) + " to " + Utils.convertMillisecondsToDate(calendar.getTimeInMillis()), Toast.LENGTH_SHORT).show();
    }

    /**
     * Confirmation dialog: Save resets the showcases, sets ENABLE_INTRO and refreshes the host
     * icon, while Cancel unchecks enableIntroSwitch.
     */
    public void intro_save_dialog() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.save_time_dialog1, null);
        final AlertDialog dialogBuilder = new AlertDialog.Builder(getActivity()).create();
        Objects.requireNonNull(dialogBuilder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogBuilder.setView(popupView);

        TextView tvSet = popupView.findViewById(R.id.tvSet);
        TextView tvCancel = popupView.findViewById(R.id.tvCancel);
        TextView at_title = popupView.findViewById(R.id.at_title);

        at_title.setText("Are you sure you want to save?");
        tvSet.setText("Save");
        tvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetShowcase();
                Utils.setPrefrence(getActivity(), Utils.ENABLE_INTRO, "true");
                if (getActivity() != null)
                    fragmentIconSetter.setFragmentIcon();
                dialogBuilder.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking the switch undoes the toggle the user is cancelling;
                // enableIntroSwitch has no change listener here, so no preference is written.
                enableIntroSwitch.setChecked(false);
                dialogBuilder.dismiss();
            }
        });

        // Tapping outside does not close the dialog, so it ends only through Save or Cancel and
        // the switch is never left in an unconfirmed state.
        dialogBuilder.setCanceledOnTouchOutside(false);
        dialogBuilder.show();
    }

    /**
     * Lists weekModels in a RecyclerView inside a dialog with a transparent window background;
     * weekModels must already be built by onCreateView.
     */
    private void dialogNotification() {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_notification, null);
        final AlertDialog builder = new AlertDialog.Builder(getActivity()).create();
        Objects.requireNonNull(builder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.setView(layout);
        RecyclerView rvNData = layout.findViewById(R.id.rvNData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvNData.setHasFixedSize(false);
        rvNData.setLayoutManager(linearLayoutManager);
        // The adapter receives the dialog and this fragment as its WeekInterface, which gives it
        // what it needs to close the dialog and call showWeekName.
        rvNData.setAdapter(new WeekAdapter(getActivity(), weekModels, builder, this));

        builder.show();
    }

    /**
     * Pre-checks the radio button that matches CHART_OPTION; choosing one writes the option,
     * relabels tv_chart and closes the dialog.
     */
    private void dialog_Line_Or_Bar_Chart() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_chart_option, null);
        final AlertDialog builder = new AlertDialog.Builder(getActivity()).create();
        Objects.requireNonNull(builder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.setView(layout);
        RadioButton rbBarChart = layout.findViewById(R.id.rb_barchart);
        RadioButton rbLineChart = layout.findViewById(R.id.rb_linechart);

        if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION))
            rbLineChart.setChecked(true);
        else
            rbBarChart.setChecked(true);

        rbBarChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (builder != null) {
                    // The label is set from the value read back after the write, so tv_chart shows
                    // what is now stored: false gives "Bar Chart".
                    Utils.setPrefrence_boolean(getActivity(), Utils.CHART_OPTION, false);
                    if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION))
                        tv_chart.setText("Line Chart");
                    else
                        tv_chart.setText("Bar Chart");

                    builder.dismiss();
                }
            }
        });

        rbLineChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (builder != null) {
                    Utils.setPrefrence_boolean(getActivity(), Utils.CHART_OPTION, true);
                    if (Utils.getPrefrenc_boolean(getActivity(), Utils.CHART_OPTION))
                        tv_chart.setText("Line Chart");
                    else
                        tv_chart.setText("Bar Chart");

                    builder.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens a 24-hour time picker seeded from BEGING_TIME; only Save stores the picked time, and
     * tapping outside cannot dismiss the dialog because it is not cancelable.
     */
    void dialogTime() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.dialog_time_picker, null);

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setView(layout);
        alertDialog.setCancelable(false);
        final TimePicker picker = layout.findViewById(R.id.iv_timepikker_daily);
        final TextView tvCancel = layout.findViewById(R.id.tvCancel);
        final TextView tvSave = layout.findViewById(R.id.tvSave);
        if (Utils.IsNotNull(Utils.getPrefrence(getActivity(),
                Utils.BEGING_TIME))) {

            // Refreshes the label from the stored value before the dialog opens.
            tvClock.setText(convert24to12(Utils.getPrefrence(getActivity(),
                    Utils.BEGING_TIME)));

            // Expects the stored value in H:M form, as written by the Save handler and the
            // onCreateView default; "08:30" gives hour 8 and minute 30.
            String[] arr = Utils.getPrefrence(getActivity(), Utils.BEGING_TIME).split(":");
            hour = Integer.parseInt(arr[0]);
            minute = Integer.parseInt(arr[1]);
            picker.setHour(hour);
            picker.setMinute(minute);
        } else {
            // 0 and 1 match the "00:01" default stored by onCreateView.
            hour = 0;
            minute = 1;
            picker.setHour(hour);
            picker.setMinute(minute);
        }
        // 24-hour mode keeps the picker's values in the same range as the stored HH:mm text, 0 to
        // 23 for hours.
        picker.setIs24HourView(true);
        // Restyle the picker's internal number wheels
        ViewGroup masterViewGroup = (ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(0);

        // Walks two levels into the picker's child views and restyles every NumberPicker it finds;
        // both branches apply the same white 32-size text, and any exception is printed so the
        // dialog still opens.
        for (int i = 0; i < masterViewGroup.getChildCount(); i++) {
            View container_child = masterViewGroup.getChildAt(i);
            if (container_child instanceof NumberPicker) {
                NumberPicker item = (NumberPicker) container_child;
                if (item.getId() == Resources.getSystem().getIdentifier("hour", "id", "android")) {
                    try {
                        item.setTextColor(getActivity().getColor(R.color.k_white));
                        item.setTextSize(32);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        item.setTextColor(getActivity().getColor(R.color.k_white));
                        item.setTextSize(32);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Keeps the shared hour and minute fields in step with each wheel change, so Save reads
        // the latest picked values.
        picker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int newMinute) {
                hour = hourOfDay;
                minute = newMinute;
            }
        });


        // Save clears last_execution_date, then stores and displays the time zero-padded to two
        // digits, for example hour 7 and minute 5 give "07:05".
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.setPrefrence(getActivity(), "last_execution_date", "");
                Utils.setPrefrence(getActivity(), Utils.BEGING_TIME, String.format("%02d", (hour)) + ":" +
                        String.format("%02d", (minute)));
                tvClock.setText(convert24to12(String.format("%02d", (hour)) + ":" +
                        String.format("%02d", (minute))));

                alertDialog.dismiss();
            }
        });

        // Cancel only dismisses; BEGING_TIME and tvClock keep their previous values.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Old-password field shows only when SET_PASSWORD is non-empty. Save checks for an empty new
     * entry, then an empty confirmation, then the old password when one is stored, then that new
     * and confirm match; only a full pass stores the password, hides the keyboard and closes the
     * dialog.
     */
    public void setPasswordDialog(final Context context) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.activity_set_passsword, null);
        final AlertDialog dialogBuilder = new AlertDialog.Builder(context).create();
        Objects.requireNonNull(dialogBuilder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogBuilder.setView(popupView);

        final EditText edtOldPassword = popupView.findViewById(R.id.edtOldPassword);
        final EditText edtNewPassword = popupView.findViewById(R.id.edtNewPassword);
        final EditText edtConfirmPassword = popupView.findViewById(R.id.edtConfirmPassword);
        final TextView tvSave = popupView.findViewById(R.id.tvSave);
        TextView tvCancel = popupView.findViewById(R.id.tvCancel);

        // An empty stored password, for example after the enable switch was turned off, means a
        // first-time set, so the old-password field is hidden and skipped.
        if (!Utils.getPrefrence(context, Utils.SET_PASSWORD).equalsIgnoreCase("")) {
            edtOldPassword.setVisibility(View.VISIBLE);
        } else {
            edtNewPassword.setText("");
            edtOldPassword.setVisibility(View.GONE);
        }

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                newPassword = edtNewPassword.getText().toString();
                confirmPassword = edtConfirmPassword.getText().toString();

                // Empty fields are rejected before any comparison, so an empty string is never
                // saved as the password.
                if (newPassword.equals("")) {
                    Toast.makeText(context, "Enter Password", Toast.LENGTH_SHORT).show();
                } else if (confirmPassword.equals("")) {
                    Toast.makeText(context, "Enter Confirm Password", Toast.LENGTH_SHORT).show();
                } else {
                    if (Utils.IsNotNull(Utils.getPrefrence(context, Utils.SET_PASSWORD))) {
                        // The old entry must match the stored value exactly, case included, before
                        // the new one can replace it.
                        if (Utils.getPrefrence(context, Utils.SET_PASSWORD).equals(edtOldPassword.getText().toString())) {
                            if (newPassword.equals(confirmPassword)) {
                                // The confirmation is stored; it equals newPassword at this point.
                                Utils.setPrefrence(context, Utils.SET_PASSWORD, confirmPassword);
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(edtConfirmPassword.getWindowToken(), 0);
                                Toast.makeText(context, "Your password saved successfully.", Toast.LENGTH_SHORT).show();
                                dialogBuilder.dismiss();
                            } else {
                                Toast.makeText(context, "Password doesn't match.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "Old Password doesn't match.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // No stored password, so only the match between the new and confirm fields
                        // is checked.
                        if (newPassword.equals(confirmPassword)) {
                            Utils.setPrefrence(context, Utils.SET_PASSWORD, confirmPassword);
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(edtConfirmPassword.getWindowToken(), 0);
                            Toast.makeText(context, "Your password saved successfully.", Toast.LENGTH_SHORT).show();
                            dialogBuilder.dismiss();
                        } else {
                            Toast.makeText(context, "Password doesn't match.", Toast.LENGTH_SHORT).show();
                        }

                    }
                }

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });

        dialogBuilder.show();
    }

    @Override
    public void showWeekName() {
        if (getActivity() != null) {
            if (Utils.IsNotNull(Utils.getPrefrence(getActivity(), Utils.NOTIFICATION_W_DAYN))) {
                tvWName.setText(Utils.getPrefrence(getActivity(), Utils.NOTIFICATION_W_DAYN));
            } else {
                Utils.setPrefrence(getActivity(), Utils.NOTIFICATION_W_DAYN, "Monday");
                Utils.setPrefrence(getActivity(), Utils.NOTIFICATION_DAY, String.valueOf(Calendar.MONDAY));
                tvWName.setText(Utils.getPrefrence(getActivity(), Utils.NOTIFICATION_W_DAYN));
            }
        }

    }
}
