/*
 * Reads content lists for a curve-text editor from the Firestore collection curve_text. In that
 * collection, each of the backgrounds, patterns, gradients and stickers documents is a parent
 * whose subcollections hold the items. Every fetch is asynchronous: it gets the parent document,
 * then in its success listener queries subcollections and passes the mapped models to the caller's
 * callback. For backgrounds and stickers, the category fetch returns the document's field keys,
 * which the matching data fetch then uses as subcollection names. Failures are only logged or
 * ignored and never reach a callback.
 */
package com.tools.text.curvetextonphoto.data.repository

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.tools.text.curvetextonphoto.data.model.LogoModel
import com.tools.text.curvetextonphoto.data.model.PatternsModel

class FirestoreRepository {

    companion object {
        // Entry points named by the unreached Firestore listener code of the app.callback and
        // app.handlers dispatchers; no job calls them.
        @JvmStatic
        fun onCategorySuccess(callback: Any?, result: Any?) {}

        @JvmStatic
        fun onCategoryError(e: Exception) {}

        @JvmStatic
        fun onStickerDataError(e: Exception) {}

        @JvmStatic
        fun onGradientsSuccess(callback: Any?, result: Any?) {}
    }

    /**
     * The default app's FirebaseFirestore instance, so every fetch here reads through the same
     * client and cache.
     */
    private val db: FirebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * Passes the field names of curve_text/backgrounds to the callback once, on success. For
     * example, fields "nature" and "city" yield a list holding those two names, and a document
     * with no data yields an empty list.
     */
    fun fetchCategoryFromFirestore(callback: (List<String>) -> Unit) {
        db.collection("curve_text")
            .document("backgrounds")
            .get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                val categories = queryDocumentSnapshots.data
                val tempCategoryList: MutableList<String> = ArrayList()

                // The document's field names are the category names.
                for (id in categories?.keys.orEmpty()) {
                    tempCategoryList.add(id)
                }
                // This is the only place the callback is invoked; on failure only a debug line is
                // logged, so a caller waiting on the callback gets nothing.
                callback(tempCategoryList)
            }
            .addOnFailureListener { exception ->
                Log.d("TAG", "fetchCategoryFromFirestore: exception $exception")
            }
    }


    fun fetchDataFromFirestore(
        categoryList: List<String>,
        callback: (List<LogoModel>) -> Unit
    ) {
        // Each name in categoryList is used as a subcollection under curve_text/backgrounds; with
        // an empty categoryList no query starts and the callback never fires.
        db.collection("curve_text")
            .document("backgrounds")
            .get().addOnSuccessListener { queryDocumentSnapshots ->
                val dataList: MutableList<LogoModel> = ArrayList()
                // One query per category; the callback runs after each one with the list so far.
                for (list in categoryList) {
                    // The same dataList instance is passed on every call. With categories A (2
                    // documents) and B (3 documents), the callback sees sizes 2 then 5, or 3 then
                    // 5, depending on which query answers first. A failing subquery has no failure
                    // listener and adds no call.
                    queryDocumentSnapshots.reference.collection(
                        list
                    ).get().addOnSuccessListener { dataSnapshots ->
                        for (documentSnapshot in dataSnapshots.documents) {
                            // A null mapping result is dropped, so the list holds only
                            // successfully mapped models.
                            val data = documentSnapshot.toObject(LogoModel::class.java)
                            if (data != null) {
                                dataList.add(data)
                            }
                        }
                        callback(dataList)
                    }
                }
            }.addOnFailureListener {}
    }

    fun fetchPatternsDataFromFireStore(callback: (List<PatternsModel>) -> Unit) {
        db.collection("curve_text")
            .document("patterns")
            .get()
            .addOnSuccessListener { patternsDocument ->
                val patternsList: MutableList<PatternsModel> = ArrayList()
                // Items live in a subcollection also named patterns. The callback fires once with
                // all of them, or with an empty list if the subcollection has no documents, and
                // not at all if this query fails.
                patternsDocument.reference.collection("patterns").get()
                    .addOnSuccessListener { dataSnapshot ->
                        for (documentSnapshot in dataSnapshot.documents) {
                            val data = documentSnapshot.toObject(
                                PatternsModel::class.java
                            )
                            if (data != null) {
                                patternsList.add(data)
                            }
                        }
                        callback(patternsList)
                    }
            }.addOnFailureListener { exception ->
                Log.d("TAG", "curve_text:exception => ${exception.message}")
            }
    }


    fun fetchGradientsDataFromFireStore(callback: (List<PatternsModel>) -> Unit) {
        db.collection("curve_text")
            .document("gradients")
            .get().addOnSuccessListener { gradientsDocument ->
                val gradientsList: MutableList<PatternsModel> = ArrayList()
                // Uses the same two-step read as the patterns fetch, again mapped to
                // PatternsModel, but reads from curve_text/gradients/gradients.
                gradientsDocument.reference.collection("gradients").get()
                    .addOnSuccessListener { dataSnapshot ->
                        for (documentSnapshot in dataSnapshot.documents) {
                            val data = documentSnapshot.toObject(
                                PatternsModel::class.java
                            )
                            if (data != null) {
                                gradientsList.add(data)
                            }
                        }
                        callback(gradientsList)
                    }
            }.addOnFailureListener { exception ->
                Log.d("TAG", "curve_text:exception => ${exception.message}")
            }
    }


    /**
     * Mirrors the backgrounds category fetch for the stickers document, including the same log
     * text on failure.
     */
    fun fetchStickerCategoryFromFireStore(callback: (List<String>) -> Unit) {
        db.collection("curve_text")
            .document("stickers")
            .get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                val categories = queryDocumentSnapshots.data
                val tempCategoryList: MutableList<String> = ArrayList()
                for (id in categories?.keys.orEmpty()) {
                    tempCategoryList.add(id)
                }
                callback(tempCategoryList)
            }.addOnFailureListener { exception ->
                Log.d("TAG", "fetchCategoryFromFirestore: exception $exception")
            }
    }


    /**
     * Mirrors fetchDataFromFirestore under curve_text/stickers: one callback per category query
     * that succeeds, each with the shared, growing list.
     */
    fun fetchStickerDataFromFireStore(categoryList: List<String>, callback: (List<LogoModel>) -> Unit) {
        val stickerCollection = "stickers"

        db.collection("curve_text").document(stickerCollection).get()
            .addOnSuccessListener { queryDocumentSnapshots: DocumentSnapshot ->
                val dataList: MutableList<LogoModel> = java.util.ArrayList()
                for (list in categoryList) {
                    queryDocumentSnapshots.reference.collection(list).get()
                        .addOnSuccessListener { dataSnapshots ->
                            for (documentSnapshot in dataSnapshots.documents) {
                                val data = documentSnapshot.toObject(LogoModel::class.java)
                                if (data != null) {
                                    dataList.add(data)
                                }
                            }
                            callback(dataList)
                        }
                }
            }.addOnFailureListener {}
    }
}
