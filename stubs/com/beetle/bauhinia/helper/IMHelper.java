// Stand-in for the com.beetle IM kit (not served by a registry): its helper's log tag.
package com.beetle.bauhinia.helper;

public final class IMHelper {
    public static final String IMOA_LOG_TAG = "IMOA";

    private IMHelper() {
    }
}
