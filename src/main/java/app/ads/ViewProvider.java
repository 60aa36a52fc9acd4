/*
 * Contract for an object that supplies an Android View on request.
 */
package app.ads;

import android.view.View;

public interface ViewProvider {
    View getView();
}
