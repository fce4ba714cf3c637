/*
 * Shows a full-screen numeric keypad that asks for the stored PIN and, after a match and a second
 * confirmation, turns protection off. Digit taps append to the flag buffer and mirror it into the
 * PinView, the back icon removes the last digit, and Save checks the PinView text against the
 * PIN_CHANGE preference. A confirmed Yes writes "false" to five preferences, calls
 * DeactivateClicks.deactivateData so the host can react, and then closes both dialogs.
 */
package com.elrenor.socialguardian.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.chaos.view.PinView;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.interfaces.DeactivateClicks;

import java.util.Objects;

public class DialogPinRefresh extends DialogFragment implements View.OnClickListener {

    /**
     * Receiver of the deactivation callback, set by the one-argument constructor or, failing that,
     * taken from the parent fragment in onCreate. It may stay null, in which case a confirmed
     * deactivation only changes the preferences.
     */
    DeactivateClicks deactivateClicks;

    ImageView ivBack;
    AppCompatButton btnSave;
    PinView edtPinView;
    /**
     * Digits typed so far, in order. onClick appends to it and deleteCharacter rewrites it from
     * the PinView text, so both paths keep it equal to what the PinView shows.
     */
    String flag = "";
    TextView tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNum0;

    /**
     * The empty constructor is the one the fragment manager uses to recreate the dialog. In that
     * case deactivateClicks starts null and onCreate looks for it on the parent fragment.
     */
    public DialogPinRefresh() {
    }

    public DialogPinRefresh(DeactivateClicks deactivateClicks) {
        this.deactivateClicks = deactivateClicks;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and the bottom sheet theme, so only the inflated layout is drawn.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyBottomSheetDialogTheme);
        if (deactivateClicks == null && getParentFragment() instanceof DeactivateClicks) {
            deactivateClicks = (DeactivateClicks) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_pin, container, false);

        // Views must be found before listeners() attaches to them, otherwise the field references
        // are still null.
        initUI(view);
        listeners();


        return view;
    }


    private void initUI(View view) {
        ivBack = view.findViewById(R.id.ivBack);
        btnSave = view.findViewById(R.id.btnSave);
        edtPinView = view.findViewById(R.id.edtPinView);

        tvNum1 = view.findViewById(R.id.tvNum1);
        tvNum2 = view.findViewById(R.id.tvNum2);
        tvNum3 = view.findViewById(R.id.tvNum3);
        tvNum4 = view.findViewById(R.id.tvNum4);
        tvNum5 = view.findViewById(R.id.tvNum5);
        tvNum6 = view.findViewById(R.id.tvNum6);
        tvNum7 = view.findViewById(R.id.tvNum7);
        tvNum8 = view.findViewById(R.id.tvNum8);
        tvNum9 = view.findViewById(R.id.tvNum9);
        tvNum0 = view.findViewById(R.id.tvNum0);
    }

    private void listeners() {
        tvNum1.setOnClickListener(this);
        tvNum2.setOnClickListener(this);
        tvNum3.setOnClickListener(this);
        tvNum4.setOnClickListener(this);
        tvNum5.setOnClickListener(this);
        tvNum6.setOnClickListener(this);
        tvNum7.setOnClickListener(this);
        tvNum8.setOnClickListener(this);
        tvNum9.setOnClickListener(this);
        tvNum0.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Each digit branch appends one character and pushes the whole buffer to the PinView, e.g.
        // flag "12" plus a tap on 3 gives "123".
        if (view.getId() == R.id.tvNum0) {
            flag = flag + "0";
            edtPinView.setText(flag);

        } else if (view.getId() == R.id.tvNum1) {
            flag = flag + "1";
            edtPinView.setText(flag);


        } else if (view.getId() == R.id.tvNum2) {
            flag = flag + "2";
            edtPinView.setText(flag);


        } else if (view.getId() == R.id.tvNum3) {
            flag = flag + "3";
            edtPinView.setText(flag);


        } else if (view.getId() == R.id.tvNum4) {
            flag = flag + "4";
            edtPinView.setText(flag);

        } else if (view.getId() == R.id.tvNum5) {
            flag = flag + "5";
            edtPinView.setText(flag);

        } else if (view.getId() == R.id.tvNum6) {
            flag = flag + "6";
            edtPinView.setText(flag);

        } else if (view.getId() == R.id.tvNum7) {
            flag = flag + "7";
            edtPinView.setText(flag);

        } else if (view.getId() == R.id.tvNum8) {
            flag = flag + "8";
            edtPinView.setText(flag);

        } else if (view.getId() == R.id.tvNum9) {
            flag = flag + "9";
            edtPinView.setText(flag);

        } else if (view.getId() == R.id.ivBack) {
            deleteCharacter();

        } else if (view.getId() == R.id.btnSave) {

            // The trimmed PinView text is checked rather than flag, and an empty entry stops here
            // with a prompt.
            if (edtPinView.getText().toString().trim().equals("")) {
                Toast.makeText(getActivity(), "Please enter pin", Toast.LENGTH_SHORT).show();
            } else if (!Utils.getPrefrence(getActivity(), Utils.PIN_CHANGE).equals(edtPinView.getText().toString().trim())) {
                Toast.makeText(getActivity(), "Please enter valid pin", Toast.LENGTH_SHORT).show();
            } else {
                // A second AlertDialog asks for confirmation, and nothing is written until Yes is
                // tapped.
                if (getActivity() != null) {
                    View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.save_time_dialog1, null);
                    AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                    // A transparent window background lets the custom layout's own shape show.
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setView(dialogView);

                    TextView tvSet = dialogView.findViewById(R.id.tvSet);
                    TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
                    TextView at_title = dialogView.findViewById(R.id.at_title);

                    at_title.setText("Are you sure you want to deactivate?");
                    tvSet.setText("Yes");

                    tvSet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each of the five flags is stored as the string "false", not as a
                            // boolean.
                            Utils.setPrefrence(getActivity(), Utils.ACTIVATE_LEVELS, "false");
                            Utils.setPrefrence(getActivity(), Utils.BAT_CHARGE, "false");
                            Utils.setPrefrence(getActivity(), Utils.PIN_CHANGE_BO, "false");
                            Utils.setPrefrence(getActivity(), Utils.LL_A_TIME,"false");

                            Utils.setPrefrence(getActivity(), Utils.LL_A_SCHEDULE,"false");

                            if (deactivateClicks != null) {
                                deactivateClicks.deactivateData();
                            }

                            // Closes the confirmation first, then this PIN dialog.
                            dialog.dismiss();
                            dismiss();

                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancel closes only the confirmation, leaving the keypad and the
                            // typed PIN in place.
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }
            }
        }
    }

    private void deleteCharacter() {

        // Does nothing on empty text. Otherwise it drops the last character, e.g. "123" becomes
        // "12", and copies the result into flag so the next digit appends to it.
        if (edtPinView.getText().toString().trim().length() > 0) {
            String str = edtPinView.getText().toString().trim();
            String newText = str.substring(0, str.length() - 1);
            edtPinView.setText(newText);
            flag = newText;
        }
    }
}
