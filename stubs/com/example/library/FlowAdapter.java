// Stand-in for com.example.library.FlowAdapter (a flow-layout library no registry serves): the adapter
// base of AutoFlowLayout, holding the items and giving the view of each item through getView(position).
package com.example.library;

import android.view.View;

import java.util.List;

public abstract class FlowAdapter<T> {
    private final List<T> list;

    public FlowAdapter(List<T> list) {
        this.list = list;
    }

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public abstract View getView(int position);
}
