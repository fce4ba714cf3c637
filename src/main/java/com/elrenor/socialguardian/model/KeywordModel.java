/*
 * Pairs a keyword string with a boxed Boolean and a long, through plain accessors.
 */
package com.elrenor.socialguardian.model;

public class KeywordModel {
    String keywordName;
    /**
     * A boxed Boolean with no initializer, so getKeyBoolean returns null until it is set. Unboxing
     * that null in a boolean context throws NullPointerException.
     */
    Boolean keyBoolean;
    long startTimeStamp;

    public String getKeywordName() {
        return keywordName;
    }

    public void setKeywordName(String keywordName) {
        this.keywordName = keywordName;
    }

    public Boolean getKeyBoolean() {
        return keyBoolean;
    }

    public void setKeyBoolean(Boolean keyBoolean) {
        this.keyBoolean = keyBoolean;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }
}
