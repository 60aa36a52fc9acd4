/*
 * Holds the views of a list screen: the list, a search error text, a floating button and a
 * container, found by id under the bound root.
 */
package com.belsadex.fcmclient.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsadex.fcmclient.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding of layout fragment_history (the history and the keys lists). */
public final class FragmentHistoryBinding {
    public final RelativeLayout root;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final TextView searchError;
    public final FloatingActionButton fab;

    private FragmentHistoryBinding(RelativeLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so any of these fields can be
        // null.
        this.container = root.findViewById(R.id.container);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.searchError = root.findViewById(R.id.search_error);
        this.fab = root.findViewById(R.id.fab);
    }

    public static FragmentHistoryBinding bind(View root) {
        // bind expects an already inflated root of this layout; a root of another type makes the
        // cast throw.
        return new FragmentHistoryBinding((RelativeLayout) root);
    }
}
