/*
 * Callback that receives a level number as a String through setLevels.
 */
package com.elrenor.socialguardian.interfaces;

public interface LevelsClick {
    void setLevels(String levelNo);
}
