// Stand-in for Firebase KTX (com.google.firebase.ktx.Firebase): the receiver of the KTX extension
// properties such as Firebase.analytics.
package com.google.firebase.ktx

object Firebase
