/*
 * Shows a bottom sheet with a title, two buttons and a native ad slot, and reports button presses
 * to a Listener. onCreateView inflates the layout, looks up each required child in turn and
 * bundles them into binding. If any child is missing, it throws an exception naming that view's
 * resource. onViewCreated sets the title and fills the ad frame, either from an ad already held in
 * AdsActivity.nativeAdFirst or by loading a new one. onDismiss updates a dismissal counter through
 * MyApplication.localeManager and refreshes the held ad once that counter reaches 3.
 */
package ui.ads

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.hideView
import app.ui.visible
import ads.NativeAds
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.ads.qi1
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import androidx.viewbinding.ViewBindings

/**
 * Secondary constructors adapt other listener types to this primary one.
 */
open class CustomBottomSheet(val title:String, @JvmField val listener : Listener) : BottomSheetDialogFragment() {

    /** Answers of the sheet: confirm (the right button) and cancel (the left one). */
    interface Listener {
        /**
         * Required; the default onAction forwards here, so implementing only this method also
         * covers confirm.
         */
        fun onDismissed()

        /** The confirm button was pressed. */
        fun onAction() = onDismissed()

        /** The cancel button was pressed. */
        fun onCancelled() {}
    }

    /**
     * The cast throws ClassCastException at construction if selectionListener does not implement
     * Listener.
     */
    constructor(message: String, selectionListener: dialogs.BottomSheetSelectionListener) :
        this(message, selectionListener as Listener)

    /**
     * The wrapper's sheet can only be set inside the body, because this instance exists only after
     * the this(...) call.
     */
    constructor(title: String, clickListener: dialogs.BottomSheetClickListener) :
        this(title, dialogs.SheetButtonsListener(clickListener)) {
        (listener as dialogs.SheetButtonsListener).sheet = this
    }

    companion object {
        /**
         * JvmField lets Java callers read DEFAULT_VALUE as a plain static field.
         */
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: qi1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = layoutInflater.inflate(R.layout.fragment_custom_bottom_sheet, null, false)
        // id is updated before each lookup, so when a lookup returns null it still holds that
        // view's id; for example, a missing mTVExit leaves id at R.id.mTVExit for the error
        // message.
        var id = R.id.constraintLayout3
        val constraintLayout3 = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
        if (constraintLayout3 != null) {
            id = R.id.mFLAd
            val mFLAd = ViewBindings.findChildViewById<FrameLayout>(root, id)
            if (mFLAd != null) {
                id = R.id.mTVCancel
                val mTVCancel = ViewBindings.findChildViewById<Button>(root, id)
                if (mTVCancel != null) {
                    id = R.id.mTVExit
                    val mTVExit = ViewBindings.findChildViewById<Button>(root, id)
                    if (mTVExit != null) {
                        id = R.id.mTVTitle
                        val mTVTitle = ViewBindings.findChildViewById<TextView>(root, id)
                        if (mTVTitle != null) {
                            id = R.id.shimmer_view_container
                            val shimmerViewContainer = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, id)
                            if (shimmerViewContainer != null) {
                                // The cast requires the layout's root element to be a
                                // ConstraintLayout, otherwise ClassCastException.
                                val rootLayout = root as ConstraintLayout
                                binding = qi1(
                                    rootLayout,
                                    constraintLayout3,
                                    mFLAd,
                                    mTVCancel,
                                    mTVExit,
                                    mTVTitle,
                                    shimmerViewContainer
                                )
                                return rootLayout
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the layout.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onDismiss(dialog: DialogInterface) {
        // With no localeManager, nothing is counted, but the dialog still closes through super.
        val localeManager = MyApplication.localeManager
        if (localeManager != null) {
            Log.d("TAG", "getNativeAdCount: "+localeManager.nativeAdCount)
            val editor = localeManager.editor
            // Starting from 0 and reading back what is written below, dismissals store 1, 2 and 3;
            // the fourth sees 3, clears the held ad, preloads another and stores 0.
            if (localeManager.nativeAdCount >= 3) {
                AdsActivity.nativeAdFirst = null
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                NativeAds.preLoadNativeAd(requireActivity(), requireActivity().getString(R.string.home_native))
                editor.putInt("NATIVE_COUNT", 0)
                editor.apply()
            } else {
                editor.putInt("NATIVE_COUNT", localeManager.nativeAdCount + 1)
                editor.apply()
            }
        }
        // Called last, so the counter is written before the base class finishes the dismissal.
        super.onDismiss(dialog)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.f as TextView).text=title
        if (::binding.isInitialized) {
            Log.d("TAG", "getNativeAdCount: "+(AdsActivity.nativeAdFirst!=null).toString())
            // Both branches show the ad container when the ad loads and hide it when loading
            // fails. This branch reuses the held ad instead of starting a new request.
            if (AdsActivity.nativeAdFirst != null) {
                NativeAds.loadOfflineNativeAd(
                    requireActivity(),
                    binding.c as FrameLayout,
                    R.layout.native_ad_for_new_home,
                    MyApplication.localeManager?.getNative() == true,
                    AdsActivity.nativeAdFirst,
                    onLoaded = {
                    (binding.b as ConstraintLayout).visible()
                }, onFailed = {
                    (binding.b as ConstraintLayout).hideView()
                })
            } else {
                // EmptyAction is passed as onClick, so a click on the ad runs no extra code.
                NativeAds.loadNativeAds(
                    requireActivity(),
                    getString(R.string.home_native),
                    MyApplication.localeManager?.getNative() == true,
                    binding.c as FrameLayout,
                    R.layout.native_ad_for_new_home,
                    onFailed = { (binding.b as ConstraintLayout).hideView() },
                    onLoaded = { (binding.b as ConstraintLayout).visible() },
                    onClick = EmptyAction

                )
            }

        }


        // Cancel closes the sheet, which runs the counting in onDismiss, and tells the listener.
        (binding.d as Button).setOnClickListener(app.listeners3.ViewClickListener(9, this))
        // Confirm closes the sheet and lets the listener act (save, delete, leave...).
        (binding.e as Button).setOnClickListener(app.handlers.ActivityActionClickListener(10, this))
    }

}
