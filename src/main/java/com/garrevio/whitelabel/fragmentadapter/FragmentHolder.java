/*
 * An immutable pair that TabFragmentAdapter pushes and pops on a tab's history; className is a
 * fully qualified name for Fragment.instantiate.
 */
package com.garrevio.whitelabel.fragmentadapter;

import android.os.Bundle;

/**
 * One entry of a tab's back history: the fragment class and the arguments to rebuild it with.
 */
public final class FragmentHolder {

    public final Bundle args;
    public final String className;

    public FragmentHolder(Bundle args, String className) {
        this.args = args;
        this.className = className;
    }
}
