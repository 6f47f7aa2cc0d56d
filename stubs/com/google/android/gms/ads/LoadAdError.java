// Stand-in for the ad SDK's LoadAdError: the stand-in never fails to load, so it carries nothing.
package com.google.android.gms.ads;

public class LoadAdError {
}
