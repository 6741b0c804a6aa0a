// Stand-in for Firebase Analytics: Firebase.analytics for com.google.firebase.Firebase.
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
