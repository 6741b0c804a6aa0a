/*
 * Inflates activity_quotes and exposes it through the ViewBinding interface, with getRoot narrowed
 * to ConstraintLayout. The constructor looks up each id once and copies the edit text reference
 * into a second field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tools.text.curvetextonphoto.R;

/** View binding of activity_quotes; quoteEditText and editText are the same view. */
public final class ActivityQuotesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText quoteEditText;
    public final EditText editText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TextView submitButton;
    public final ImageView backButton;

    private ActivityQuotesBinding(View rootView) {
        // The cast throws ClassCastException at inflate time if the layout's top element is not a
        // ConstraintLayout.
        this.root = (ConstraintLayout) rootView;
        this.quoteEditText = rootView.findViewById(R.id.quoteEditText);
        this.editText = quoteEditText;
        this.tabLayout = rootView.findViewById(R.id.tabLayout);
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.submitButton = rootView.findViewById(R.id.submitButton);
        this.backButton = rootView.findViewById(R.id.backButton);
    }

    /**
     * This overrides ViewBinding.getRoot with a covariant return type, so callers get
     * ConstraintLayout methods without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityQuotesBinding inflate(LayoutInflater inflater) {
        // The tree comes back detached: null parent, not attached.
        return new ActivityQuotesBinding(inflater.inflate(R.layout.activity_quotes, null, false));
    }
}
