package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;

import com.tools.text.curvetextonphoto.R;

/**
 * View binding of story_player, fields in layout order: a root, b mIVStory (the story's picture),
 * c mTVLabel, d progressView (a StoryPlayerProgressView), e tryButton. Project code under the
 * name its callers use.
 */
public final class pr {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;

    private pr(View a, View b, View c, View d, View e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public static pr inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.story_player, null, false);
        return new pr(root, root.findViewById(R.id.mIVStory), root.findViewById(R.id.mTVLabel),
                root.findViewById(R.id.progressView), root.findViewById(R.id.tryButton));
    }
}
