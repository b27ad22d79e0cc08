/* Stand-in for Play's in-app review request (see ReviewManagerFactory). */
package com.google.android.play.core.review;

public class ReviewInfo {
}
