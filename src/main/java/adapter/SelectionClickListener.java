/*
 * Moves a single-choice highlight in one of two adapters; classId 0 comes from the QuoteAdapter
 * constructor and 1 from the GalleryFilterAdapter one. On a tap the previously selected string is
 * saved and the tapped string becomes the selection. The adapter's callback receives the index,
 * and the rows holding the old and new strings are refreshed. The two branches differ in whether
 * the callback runs before or after the fields change.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tools.GalleryFilterAdapter;

import java.util.List;

public final class SelectionClickListener implements View.OnClickListener {
    public final int classId;
    public final int index;
    public final String quote;
    public final RecyclerView.Adapter adapter;

    public SelectionClickListener(QuoteAdapter quoteAdapter, String quote, int index) {
        this.classId = 0;
        this.adapter = quoteAdapter;
        this.quote = quote;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                QuoteAdapter quoteAdapter = (QuoteAdapter) this.adapter;
                String quote = this.quote;
                int position = this.index;
                // defaultText keeps the old selection so its row can be found again. Rows are
                // located by value with items.indexOf, so with duplicate strings only the first
                // matching row is refreshed.
                quoteAdapter.defaultText = quoteAdapter.selectedText;
                quoteAdapter.selectedText = quote;
                quoteAdapter.notifyDataSetChanged();
                quoteAdapter.listener.onQuoteClick(position);
                List<String> items = quoteAdapter.items;
                quoteAdapter.notifyItemChanged(items.indexOf(quoteAdapter.defaultText));
                quoteAdapter.notifyItemChanged(items.indexOf(quoteAdapter.selectedText));
                return;
            default:
                GalleryFilterAdapter galleryFilterAdapter = (GalleryFilterAdapter) this.adapter;
                String filterName = this.quote;
                int filterPosition = this.index;
                galleryFilterAdapter.callback.onGalleryFilterClick(filterPosition);
                // The callback runs first here, so it still sees the previous selectedFilter;
                // filterName then takes that old value so its row can be refreshed.
                galleryFilterAdapter.filterName = galleryFilterAdapter.selectedFilter;
                galleryFilterAdapter.selectedFilter = filterName;
                galleryFilterAdapter.notifyDataSetChanged();
                galleryFilterAdapter.notifyItemChanged(galleryFilterAdapter.items.indexOf(galleryFilterAdapter.filterName));
                galleryFilterAdapter.notifyItemChanged(galleryFilterAdapter.items.indexOf(galleryFilterAdapter.selectedFilter));
                return;
        }
    }

    public SelectionClickListener(GalleryFilterAdapter galleryFilterAdapter, int index, String filterName) {
        this.classId = 1;
        this.adapter = galleryFilterAdapter;
        this.index = index;
        this.quote = filterName;
    }
}
