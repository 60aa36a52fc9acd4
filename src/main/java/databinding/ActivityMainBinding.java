/*
 * Holds the main screen's toolbar, its bottom navigation and the included loading and error
 * overlay, all found under the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import binding.ErrorLayoutBinding;

import com.belsadex.fcmclient.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of layout activity_main. */
public final class ActivityMainBinding {
    public final RelativeLayout root;
    public final Toolbar toolbar;
    public final BottomNavigationView bottomNavigationView;
    public final ErrorLayoutBinding loadingMain;

    private ActivityMainBinding(RelativeLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.bottomNavigationView = root.findViewById(R.id.bottom_navigation_view);
        // The overlay is bound from the included view with id loading_main, so its child views are
        // looked up inside that view only.
        this.loadingMain = ErrorLayoutBinding.bind(root.findViewById(R.id.loading_main));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, attachToParent);
        // The cast requires the inflated view to be a RelativeLayout.
        return new ActivityMainBinding((RelativeLayout) root);
    }
}
