/*
 * Stand-in for Play's in-app review (play-core), which needs the Play Store app, absent here: a
 * review manager whose flow completes at once, showing nothing.
 */
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
