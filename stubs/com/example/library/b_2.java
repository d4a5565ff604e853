// Stand-in for com.example.library.b_2 (a flow-layout library no registry serves, obfuscated name): the
// adapter base of AutoFlowLayout, holding the items and giving the view of item i through c(i).
package com.example.library;

import android.view.View;

import java.util.List;

public abstract class b_2<T> {
    private final List<T> list;

    public b_2(List<T> list) {
        this.list = list;
    }

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public abstract View c(int position);
}
