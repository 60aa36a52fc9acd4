package app.ui;

import androidx.fragment.app.q_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The pager always has exactly three pages.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(q_2 fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
