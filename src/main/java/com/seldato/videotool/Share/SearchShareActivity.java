package com.seldato.videotool.Share;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnonix.tiblebarlibrary.AlnonixTitleBar;
import com.example.yideng.loaddialoglibrary.LmiotDialog;
import com.seldato.videotool.Activity.BaseActivity;
import com.seldato.videotool.R;
import com.seldato.videotool.Share.Bean.SearchFileBeanRes;
import com.seldato.videotool.Share.inteface.OnSearchListener;
import com.seldato.videotool.Util.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 按名称搜索脚本库，名称为DataUtil.mSearchShareName
 */
public class SearchShareActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_share);
        ((AlnonixTitleBar) findViewById(R.id.id_yideng168_title_bar)).setOnItemClickListener(new AlnonixTitleBar.onItemClickListener() {
            @Override
            public void onBackClick(View backView) {
                finish();
            }

            @Override
            public void onTitleClick(View titleView) {
            }

            @Override
            public void onMenuClick(View menuView) {
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final ChoseShareFragment.DataAdapter adapter = new ChoseShareFragment(this, "").new DataAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        final String name = DataUtil.mSearchShareName;
        LmiotDialog.show(this);
        ShareSDK.getInstance().searchFileByName(getPackageName(), name, new OnSearchListener() {
            @Override
            public void result(List<SearchFileBeanRes.BodyBean.DataBean.ScriptListBean> list) {
                LmiotDialog.hidden();
                adapter.setData(ChoseShareFragment.toShareBeans(list == null ? new ArrayList<>() : list), name);
            }
        });
    }
}
