/*
 * Two no-argument callbacks, setFragmentIcon and setFragmentIcon1, for implementers to supply.
 */
package com.elrenor.socialguardian.interfaces;

public interface FragmentIconSetter {
    void setFragmentIcon();


    void setFragmentIcon1();
}
