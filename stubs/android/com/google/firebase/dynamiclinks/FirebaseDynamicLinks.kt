// Stand-in for Firebase Dynamic Links (firebase-dynamic-links, which no registry here serves, and
// whose service needs Google Play services, absent here). getDynamicLink resolves the link that the
// launch intent itself carries, its data URI, as an app link arrives: the deep link is that URI, or
// its "link" parameter when it is a long dynamic link. With no data it answers "no link" (null).
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> {
        val uri = intent?.data ?: return Tasks.forResult(null)
        val link = if (uri.isHierarchical) uri.getQueryParameter("link") else null
        return Tasks.forResult(PendingDynamicLinkData(if (link.isNullOrEmpty()) uri else Uri.parse(link)))
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}

/**
 * The deep link that a dynamic link carries.
 */
class PendingDynamicLinkData(val link: Uri?)
