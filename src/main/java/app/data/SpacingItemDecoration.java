/*
 * Item decoration that gives every RecyclerView item the same top and bottom gap, read once from a
 * dimension resource.
 */
package app.data;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingItemDecoration(Context context, int spacingResId) {
        super();
        spacing = context.getResources().getDimensionPixelSize(spacingResId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        outRect.set(0, 0, 0, 0);

        // Each item adds spacing above and below, so two neighbours sit 2 × spacing apart, for
        // example 16 px when spacing is 8 px.
        outRect.set(0, spacing, 0, spacing);
    }
}
