package app.hilt;

import android.os.Bundle;

import com.belsadex.fcmclient.MainActivity;

public final class NavigationListener implements h1.h_2.b_2 {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(h1.h_2 navController, h1.o_2 destination, Bundle bundle) {
        MainActivity topOwner = activity;
        s2.a_2.f(topOwner, "this$0");
        s2.a_2.f(destination, "$noName_1");
        h1.m_2 stateHandler = topOwner.loadingView;
        if (stateHandler == null) {
            s2.a_2.k("stateHandler");
            throw null;
        }
        stateHandler.a();
    }
}
