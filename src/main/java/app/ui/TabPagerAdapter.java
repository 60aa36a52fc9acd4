/*
 * Feeds ViewPager2 three fragment pages; FragmentStateAdapter calls createFragment when a page is
 * first needed and keeps the saved state of fragments it removes. getItemCount and the switch must
 * agree, and any position past 1 yields FileFragment.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fcm.tasks.FileFragment;
import app.fcm.tasks.NotificationFragment;
import app.fcm.tasks.PayloadFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /** Page 0 the payload data rows, 1 the notification, 2 the JSON file. */
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new PayloadFragment();
            case 1:
                return new NotificationFragment();
            default:
                return new FileFragment();
        }
    }
}
