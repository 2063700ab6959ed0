/*
 * Shows search results in a list: each row displays the found account and passes taps on its add
 * view to the item-child click listener.
 */
package com.jx.sleep.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jx.sleep.Bean.SearchFdBean;
import com.jx.sleep.R;

import java.util.List;

public class AddFdAdapter extends BaseQuickAdapter<SearchFdBean.DataBean> {
    public AddFdAdapter(int layoutResId, List<SearchFdBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchFdBean.DataBean item) {
        // The row layout must contain both tv_se_account and tv_se_add. Registering the add view
        // here is what lets its taps reach the listener.
        helper.setText(R.id.tv_se_account, item.getAccount()).addOnClickListener(R.id.tv_se_add);
    }
}
