package com.seldato.videotool.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seldato.videotool.R;
import com.seldato.videotool.Share.ChoseShareFragment;
import com.seldato.videotool.Share.SearchShareActivity;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.EditDialogUtil;
import com.syvolin.intentsdklibrary.StateBarUtil;
import com.alnonix.tiblebarlibrary.AlnonixTitleBar;

import java.util.ArrayList;
import java.util.List;

public class LibActivity extends BaseActivity {


    @Bind(R.id.id_title_bar)
    AlnonixTitleBar mIdTitleBar;
    @Bind(R.id.id_remain)
    RelativeLayout mIdRemain;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.id_viewpager)
    ViewPager mIdViewpager;

    private List<ChoseShareFragment> mFragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lib);
        ButterKnife.bind(this);
        StateBarUtil.immersive(this);
        StateBarUtil.setPadding(this, mIdRemain);
        initTitle();
        setPager();
    }

    private void initTitle() {
        mIdTitleBar.setOnItemClickListener(new AlnonixTitleBar.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onMenuClick(View v) {
                EditDialogUtil.getInstance().edit(LibActivity.this, 1, "搜索脚本", "请输入关键字", "",
                        new EditDialogUtil.EditMethod() {

                            @Override
                            public void edit(String mSearchShareName) {
                                if (!TextUtils.isEmpty(mSearchShareName)) {
                                    DataUtil.mSearchShareName = mSearchShareName;
                                    startActivity(new Intent(LibActivity.this, SearchShareActivity.class));
                                }
                            }
                        }, false);
            }
        });
    }


    private void setPager() {
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            mFragmentList.add(new ChoseShareFragment(this, i + ""));
        }
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        MyPagerAdpater adpater = new MyPagerAdpater(getSupportFragmentManager());
        mIdViewpager.setAdapter(adpater);
        mIdViewpager.setOffscreenPageLimit(0);
        mTabLayout.setupWithViewPager(mIdViewpager);
        mTabLayout.setTabTextColors(getResources().getColor(R.color.grgray),
                getResources().getColor(R.color.colorAccent));
        mIdViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private class MyPagerAdpater extends FragmentPagerAdapter {

        public MyPagerAdpater(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "应用";
                case 1:
                    return "工具";
                case 2:
                    return "生活";
                case 3:
                    return "工作";
                case 4:
                    return "娱乐";
                default:
                    return "其他";
            }

        }


    }
}
