// Stand-in for SectionedRecyclerViewAdapter of the library of that name
// (io.github.luizgrp.sectionedrecyclerviewadapter), which no registry serves here.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter made of sections laid out one after another, each an optional header row
 * followed by its item rows. Each added section gets its own pair of view types, so view holders
 * never pass between sections.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final List<Section> sections = new ArrayList<>();
    private final List<Integer> viewTypeBases = new ArrayList<>();
    private int nextViewTypeBase = 0;

    /**
     * Returns nothing here, whereas the library's addSection returns the tag it generated for the
     * new section.
     */
    public void addSection(Section section) {
        sections.add(section);
        viewTypeBases.add(nextViewTypeBase);
        // Each section gets two view types here, one for its header and one for its item rows. The
        // library's adapter reserves six per section, adding footer, loading, failed and empty
        // rows.
        nextViewTypeBase += 2;
    }

    public void removeAllSections() {
        sections.clear();
        viewTypeBases.clear();
    }

    /**
     * The item index within its section of the row at this adapter position; -1 for a header row.
     */
    public int getPositionInSection(int position) {
        int index = sectionIndexForPosition(position);
        int offset = position - firstPositionOf(index);
        return sections.get(index).hasHeader() ? offset - 1 : offset;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Every section counts here because there is no visibility flag, whereas the library's
        // adapter skips sections that are set invisible.
        for (Section section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int index = sectionIndexForPosition(position);
        boolean header = getPositionInSection(position) < 0;
        return viewTypeBases.get(index) + (header ? TYPE_HEADER : TYPE_ITEM);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int index = viewTypeBases.indexOf(viewType - viewType % 2);
        if (index < 0) {
            throw new IllegalStateException("No section has view type " + viewType);
        }
        Section section = sections.get(index);
        boolean header = viewType % 2 == TYPE_HEADER;
        int layout = header ? section.parameters.headerResourceId : section.parameters.itemResourceId;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = sections.get(sectionIndexForPosition(position));
        int positionInSection = getPositionInSection(position);
        if (positionInSection < 0) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, positionInSection);
        }
    }

    private int sectionIndexForPosition(int position) {
        int first = 0;
        for (int i = 0; i < sections.size(); i++) {
            int total = sections.get(i).getSectionItemsTotal();
            if (position >= first && position < first + total) {
                return i;
            }
            first += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    private int firstPositionOf(int sectionIndex) {
        int first = 0;
        for (int i = 0; i < sectionIndex; i++) {
            first += sections.get(i).getSectionItemsTotal();
        }
        return first;
    }
}
