// Stand-in for the MoPub SDK (an ad service, not rebuilt here): the error code a failed load reports.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
