package com.elvalia.aspectratiorecyclerviewlib;

/** Ids of the bindable variables of the aspect-ratio list module. */
public class BR {
    public static final int _all = 0;

    public static final int viewState = 1;
}
