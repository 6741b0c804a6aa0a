package com.tools.text.curvetextonphoto.activity.pattern.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

// The adjust screen's short names of FragmentTransaction.remove and replace.
fun FragmentTransaction.h(fragment: Fragment): FragmentTransaction = remove(fragment)

fun FragmentTransaction.d(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    replace(containerViewId, fragment, tag)
