// Stand-in for Google Mobile Ads' LoadAdError (library not served here): the error every ad load reports.
package com.google.android.gms.ads;

public class LoadAdError {
}
