// Stand-in: BaseRecyclerViewAdapterHelper 2.x is not served.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private BaseQuickAdapter adapter;

    BaseViewHolder(View view, BaseQuickAdapter adapter) {
        super(view);
        this.adapter = adapter;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        ((TextView) itemView.findViewById(viewId)).setText(value);
        return this;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        itemView.findViewById(viewId).setOnClickListener(this);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Throws when no listener is set, where the library skips the call.
        adapter.onItemChildClickListener.onItemChildClick(adapter, v, getAdapterPosition());
    }
}
