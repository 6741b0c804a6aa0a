package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object AnalyticsProvider {
    /** The app's analytics instance. */
    @JvmStatic
    fun get(): FirebaseAnalytics = Firebase.analytics
}
