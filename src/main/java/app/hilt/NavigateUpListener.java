/*
 * Adapts a function to the app bar's up listener. Every instance reports AlwaysFalse.INSTANCE as
 * its delegate and returns false from onNavigateUp, so up is reported as not handled.
 */
package app.hilt;

import com.belsadex.fcmclient.MainActivity.AlwaysFalse;

public final class NavigateUpListener implements androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener, kotlin.jvm.internal.FunctionAdapter {

    @Override
    public final boolean equals(Object other) {
        // Equal only to objects implementing both interfaces whose getFunctionDelegate() equals
        // AlwaysFalse.INSTANCE. hashCode uses that instance, so equal objects hash alike.
        return other instanceof androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener && other instanceof kotlin.jvm.internal.FunctionAdapter
                ? kotlin.jvm.internal.Intrinsics.areEqual(AlwaysFalse.INSTANCE, ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        // Every instance hashes the same, which matches equals, since that compares only the
        // delegate.
        return AlwaysFalse.INSTANCE.hashCode();
    }

    public NavigateUpListener(kotlin.jvm.functions.Function0 function) {
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return AlwaysFalse.INSTANCE;
    }

    @Override
    public final boolean onNavigateUp() {
        // Boolean.FALSE is unboxed to false on return.
        return Boolean.FALSE;
    }
}
