package com.elrenor.socialguardian.fragments;

/**
 * Callback for components that react to a back press.
 */
public interface OnBackPressedListener {

    /**
     * Called on a back press. The implementer decides how to react.
     */
    void onBackPressed();
}
