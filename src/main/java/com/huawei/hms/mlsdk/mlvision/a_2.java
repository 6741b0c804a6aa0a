package com.huawei.hms.mlsdk.mlvision;

public class a_2 {
    public static StringBuilder a(String str) {
        // Passes str unchanged to a_2.i and returns its result.
        return android.support.v4.media.session.a_2.i(str);
    }
}
