// Stand-in for Firebase core (com.google.firebase.Firebase): the receiver of the extension
// properties such as Firebase.analytics.
package com.google.firebase

object Firebase
