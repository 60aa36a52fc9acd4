package app.hilt;

import com.belsadex.fcmclient.MainActivity.AlwaysFalse;

public final class ViewModelMapKey implements k1.b_2.a_2, y8.f_2 {

    @Override
    public final boolean equals(Object other) {
        // Equal only to objects implementing both interfaces whose a() equals
        // AlwaysFalse.INSTANCE. hashCode uses that instance, so equal objects hash alike.
        return other instanceof k1.b_2.a_2 && other instanceof y8.f_2
                ? s2.a_2.b(AlwaysFalse.INSTANCE, ((y8.f_2) other).a())
                : false;
    }

    @Override
    public final int hashCode() {
        return AlwaysFalse.INSTANCE.hashCode();
    }

    public ViewModelMapKey(x8.a_2 function) {
    }

    @Override
    public final o8.a_2<?> a() {
        return AlwaysFalse.INSTANCE;
    }

    @Override
    public final boolean b() {
        return Boolean.FALSE;
    }
}
