package app.snackbar;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import accessibility.AccessibilityNodeInfoCompat;
import viewcompat.AccessibilityDelegateCompat;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BaseTransientBottomBar snackbar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    /**
     * The wrapped platform delegate fills the node first, then the dismiss action is added on top.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        View.AccessibilityDelegate delegate = this.a;
        AccessibilityNodeInfo nodeInfo = accessibilityNodeInfoCompat.a;
        delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // 1048576 is the dismiss action
        accessibilityNodeInfoCompat.a(1048576);
        nodeInfo.setDismissable(true);
    }

    /**
     * Any other action id goes to the base class. Dismiss calls a() and returns true to mark it
     * handled.
     */
    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        if (i != 1048576) {
            return super.performAccessibilityAction(view, i, bundle);
        }
        this.snackbar.a();
        return true;
    }
}
