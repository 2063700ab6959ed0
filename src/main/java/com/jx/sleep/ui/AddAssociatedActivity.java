/*
 * Searches for a contact by the text typed into the search box and offers to add them. The action
 * label doubles as state: the text watcher sets it to a search or cancel word, and onClick reads
 * it back to pick between searching and closing. A successful search puts its single result into
 * resultList, which the adapter shares. Tapping an entry's add button then calls either setLevel
 * or sendAddMsg, both authorised with the stored user_token header.
 */
package com.jx.sleep.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jx.sleep.Bean.LevelBean;
import com.jx.sleep.Bean.LoginBean;
import com.jx.sleep.Bean.SearchFdBean;
import com.jx.sleep.Bean.TargetBean;
import com.jx.sleep.R;
import com.jx.sleep.adapter.AddFdAdapter;
import com.jx.sleep.base.BaseActivity;
import com.jx.sleep.utils.PreferenceUtils;
import com.jx.sleep.utils.ToastUtil;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

public class AddAssociatedActivity extends BaseActivity {
    private EditText etFdSearch;
    private TextView tvFdSearch;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rvSearch;
    private AddFdAdapter addFdAdapter;
    private int index = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindView, because every findViewById there looks inside
        // it.
        setLayout(R.layout.activity_add_associated);
        bindView();
    }

    @Override

    public void bindView() {
        setTitleLayoutVisiable(false);
        etFdSearch = findViewById(R.id.et_fd_search);
        tvFdSearch = findViewById(R.id.tv_fd_search);
        mSwipeRefreshLayout = findViewById(R.id.srl_search_fd);
        rvSearch = findViewById(R.id.rv_search_fd);
        tvFdSearch.setOnClickListener(this);
        etFdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // Only input of exactly 11 characters switches the label to search. For example,
                // 11 typed characters show "搜索", and deleting one turns it back to "取消", so a tap
                // then closes the screen.
                if (s.length() == 11) {
                    tvFdSearch.setText("搜索");
                } else {
                    tvFdSearch.setText("取消");
                }


            }
        });
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1,
                getResources().getColor(R.color.white)));
        // The adapter is handed the resultList object itself, so searchUser's clear and add change
        // what the list shows once notifyDataSetChanged is called.
        addFdAdapter = new AddFdAdapter(R.layout.recyclerview_search_fd, resultList);
        rvSearch.setAdapter(addFdAdapter);
        addFdAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tv_se_add child act. The spinner is started here and stopped
                // inside the response callback of whichever request follows.
                if (view.getId() == R.id.tv_se_add) {
                    mSwipeRefreshLayout.setRefreshing(true);
                    if (getIsAdded()) {
                        setLevel();
                    } else {
                        sendAddMsg();
                    }
                }
            }
        });

    }

    /**
     * Posts the first search result's account with level "0", and shows the server's message
     * whatever code comes back.
     */
    private void setLevel() {
        OkHttpUtils
                .postString()
                .url("http://203.0.113.10:3000/contact/setLevel")
                .addHeader("token", PreferenceUtils.getString("user_token"))
                .content(new Gson().toJson(new LevelBean(resultList.get(0).getAccount(), "0")))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        LoginBean addFriendBean = new Gson().fromJson(response, LoginBean.class);
                        // Both branches show the server's message, so success and failure differ
                        // only in the text the server sends.
                        if (addFriendBean.getCode().equals("OK")) {
                            ToastUtil.showMessage(addFriendBean.getMessage());
                        } else {
                            ToastUtil.showMessage(addFriendBean.getMessage());
                        }
                    }
                });
    }

    /**
     * The field initialiser runs before onCreate, so the list already exists when bindView passes
     * it to the adapter.
     */
    private List<SearchFdBean.DataBean> resultList = new ArrayList<SearchFdBean.DataBean>();

    private boolean isAdd = false;

    /**
     * Returns false whenever no username is stored, whatever isAdd holds. Otherwise it returns
     * isAdd, which starts false, so the default path is sendAddMsg.
     */
    private boolean getIsAdded() {
        if (PreferenceUtils.getString("username") == null) {
            return false;
        } else {
            return isAdd;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.tv_fd_search) {
            // The label text is compared literally, so these strings must match those set in
            // afterTextChanged, or a tap does nothing.
            if (tvFdSearch.getText().toString().equals("搜索")) {
                mSwipeRefreshLayout.setRefreshing(true);
                searchUser();

            } else if (tvFdSearch.getText().toString().equals("取消")) {
                finish();
            }
        }
    }

    private void searchUser() {
        Log.e("搜索",etFdSearch.getText().toString());
        // The list is cleared before the request is sent, so earlier results disappear even if
        // this search fails. The adapter is not notified until a successful response arrives.
        resultList.clear();
        OkHttpUtils
                .get()
                .url("http://203.0.113.10:3000/contact/searchInfo")
                .addHeader("token", PreferenceUtils.getString("user_token"))
                .addParams("target", etFdSearch.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        ToastUtil.showMessage("搜索失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        Log.e("搜索",response);
                        SearchFdBean searchFdBean = new Gson().fromJson(response, SearchFdBean.class);
                        if (searchFdBean.getCode().equals("OK")) {
                            // The response holds one data object rather than a list, so each
                            // successful search adds exactly one entry.
                            resultList.add(searchFdBean.getData());
                            addFdAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showMessage(searchFdBean.getMessage());
                        }

                    }
                });
    }

    private void sendAddMsg() {
        Log.e("发送",etFdSearch.getText().toString());
        OkHttpUtils
                .postString()
                .url("http://203.0.113.10:3000/contact/sendAddMsg")
                .addHeader("token", PreferenceUtils.getString("user_token"))
                .content(new Gson().toJson(new TargetBean(etFdSearch.getText().toString())))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        // Stops the spinner that the add-button click started, before the response
                        // is parsed.
                        mSwipeRefreshLayout.setRefreshing(false);
                        Log.e("发送",response);
                        LoginBean addFriendBean = new Gson().fromJson(response, LoginBean.class);
                        if (addFriendBean.getCode().equals("OK")) {
                            ToastUtil.showMessage(addFriendBean.getMessage());
                        } else {
                            ToastUtil.showMessage(addFriendBean.getMessage());
                        }
                    }
                });
    }
}
