// Stand-in for Firebase Dynamic Links (firebase-dynamic-links, which no registry here serves, and
// whose service needs Google Play services, absent here). getDynamicLink resolves the link that the
// launch intent itself carries, its data URI, as an app link arrives: the deep link is that URI, or
// its "link" parameter when it is a long dynamic link. With no data it answers "no link" (null).
// createDynamicLink builds such a long link here, with no link service.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    fun createDynamicLink(): DynamicLink.Builder = DynamicLink.Builder()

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

/**
 * A long dynamic link, built from its parameters: the domain prefix with the deep link in "link"
 * and the Android (apn, amv) and iOS (ibi, isi, ius, imv) parameters, as getDynamicLink reads it.
 */
class DynamicLink private constructor(val uri: Uri) {

    class Builder {
        var link: Uri? = null
        var domainUriPrefix: String? = null
        private val parameters = mutableListOf<Pair<String, String?>>()

        fun setAndroidParameters(android: AndroidParameters) = apply { parameters += android.parameters }

        fun setIosParameters(ios: IosParameters) = apply { parameters += ios.parameters }

        fun buildDynamicLink(): DynamicLink {
            val builder = Uri.parse(domainUriPrefix).buildUpon().appendQueryParameter("link", link.toString())
            parameters.filter { it.second != null }.forEach { builder.appendQueryParameter(it.first, it.second) }
            return DynamicLink(builder.build())
        }
    }

    class AndroidParameters internal constructor(internal val parameters: List<Pair<String, String?>>) {
        class Builder(private val packageName: String) {
            private var minimumVersion: Int? = null

            fun setMinimumVersion(version: Int) = apply { minimumVersion = version }

            fun build() = AndroidParameters(listOf("apn" to packageName, "amv" to minimumVersion?.toString()))
        }
    }

    class IosParameters internal constructor(internal val parameters: List<Pair<String, String?>>) {
        class Builder(private val bundleId: String) {
            private val values = mutableMapOf<String, String>()

            fun setAppStoreId(id: String) = apply { values["isi"] = id }

            fun setCustomScheme(scheme: String) = apply { values["ius"] = scheme }

            fun setMinimumVersion(version: String) = apply { values["imv"] = version }

            fun build() = IosParameters(listOf("ibi" to bundleId) + values.toList())
        }
    }
}
