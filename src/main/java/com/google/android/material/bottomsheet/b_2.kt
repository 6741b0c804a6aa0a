package com.google.android.material.bottomsheet

import android.content.Context

/** BottomSheetDialog under the name (and argument order) the editor's colour sheets use. */
class b_2(theme: Int, context: Context) : BottomSheetDialog(context, theme)
