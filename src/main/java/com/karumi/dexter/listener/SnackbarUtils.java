package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.tools.text.curvetextonphoto.R;

import java.util.ArrayList;

import app.snackbar.DispatchingClickListener;

public class SnackbarUtils {
    public static void show(View view, String message, int duration, String actionText, View.OnClickListener onClickListener, BaseTransientBottomBar.BaseCallback<Snackbar> baseCallback) {
        int[] styleAttrs = Snackbar.D;
        ViewGroup viewGroup = null;
        // Walk up the parents: a CoordinatorLayout or the android.R.id.content FrameLayout ends
        // the search, while any other FrameLayout is kept as a fallback and overwritten by the
        // next one found higher up.
        do {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (CoordinatorLayout) view;
                break;
            } else {
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        viewGroup = (FrameLayout) view;
                        break;
                    }
                    viewGroup = (FrameLayout) view;
                }
                if (view != null) {
                    ViewParent parent = view.getParent();
                    view = parent instanceof View ? (View) parent : null;
                }
            }
        } while (view != null);
        if (viewGroup != null) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.D);
            // Both style attributes must resolve for the mtrl layout; if either is missing, the
            // design layout is used.
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            obtainStyledAttributes.recycle();
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) from.inflate(resourceId != -1 && resourceId2 != -1
                    ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
            Snackbar make = new Snackbar(context, viewGroup, contentLayout, contentLayout);
            ((SnackbarContentLayout) make.i.getChildAt(0)).getMessageView().setText(message);
            make.k = duration;
            // The action is touched only when both text and listener are non-null; an empty text
            // hides the button.
            if (actionText != null && onClickListener != null) {
                Button actionView = ((SnackbarContentLayout) make.i.getChildAt(0)).getActionView();
                if (TextUtils.isEmpty(actionText)) {
                    // 8 is View.GONE; 0 below is View.VISIBLE.
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    make.C = false;
                } else {
                    make.C = true;
                    actionView.setVisibility(0);
                    actionView.setText(actionText);
                    actionView.setOnClickListener(new DispatchingClickListener(make, 0, onClickListener));
                }
            }
            if (baseCallback != null) {
                // The callback list is created on first use.
                if (make.s == null) {
                    make.s = new ArrayList<>();
                }
                make.s.add(baseCallback);
            }
            int snackbarDuration = make.g();
            SnackbarManager manager = SnackbarManager.b();
            BaseTransientBottomBar$c managerCallback = make.u;
            // All record changes happen under the manager lock.
            synchronized (manager.a) {
                // This snackbar is already shown: update its duration and drop its pending
                // messages before f handles it again.
                if (manager.c(managerCallback)) {
                    SnackbarManager.SnackbarRecord currentRecord = manager.c;
                    currentRecord.b = snackbarDuration;
                    manager.b.removeCallbacksAndMessages(currentRecord);
                    manager.f(manager.c);
                } else {
                    SnackbarManager.SnackbarRecord nextRecord = manager.d;
                    boolean isNextCallback = false;
                    // Already queued as next: only its duration changes; otherwise it replaces
                    // whatever was queued.
                    if (nextRecord != null && managerCallback != null && nextRecord.a.get() == managerCallback) {
                        isNextCallback = true;
                    }
                    if (isNextCallback) {
                        manager.d.b = snackbarDuration;
                    } else {
                        manager.d = new SnackbarManager.SnackbarRecord(snackbarDuration, managerCallback);
                    }
                    SnackbarManager.SnackbarRecord shownRecord = manager.c;
                    // With nothing shown, or when a(shownRecord, 4) returns false, the queued
                    // record is promoted immediately.
                    if (shownRecord == null || !manager.a(shownRecord, 4)) {
                        manager.c = null;
                        // Promote the queued snackbar and show it right away
                        SnackbarManager.SnackbarRecord queuedRecord = manager.d;
                        if (queuedRecord != null) {
                            manager.c = queuedRecord;
                            manager.d = null;
                            SnackbarManager.Callback queuedCallback = queuedRecord.a.get();
                            if (queuedCallback != null) {
                                queuedCallback.a();
                            } else {
                                // The callback's referent is gone, so nothing is left current.
                                manager.c = null;
                            }
                        }
                    }
                }
            }
            return;
        }
        // Reached when the walk ends without finding a CoordinatorLayout or FrameLayout, including
        // when view is null.
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }
}
