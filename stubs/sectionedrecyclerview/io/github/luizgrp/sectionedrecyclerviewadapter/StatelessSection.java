// Stand-in for StatelessSection of the SectionedRecyclerViewAdapter library
// (io.github.luizgrp.sectionedrecyclerviewadapter), which no registry serves here.
package io.github.luizgrp.sectionedrecyclerviewadapter;

/**
 * A section with no loading or failed state: subclasses give the item count and the view holders
 * of the header and items (the five abstract methods of Section).
 */
public abstract class StatelessSection extends Section {
    public StatelessSection(SectionParameters parameters) {
        // This stub only passes the parameters on; the library's StatelessSection constructor also
        // throws IllegalArgumentException when a loading or failed state resource is set.
        super(parameters);
    }
}
