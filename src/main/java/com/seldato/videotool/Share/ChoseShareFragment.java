/*
 * Shows the shared entries of one share type, caches them in the local ShareBean table and
 * downloads a chosen entry into the AutoBean table. onCreateView reads the cache for mShareType;
 * if it is empty, it calls getAllShareData, which fetches page 1 through ShareSDK, replaces the
 * cached rows of that type and redraws from the database. The more button and pull-to-refresh run
 * the same fetch flow using the page counter mPagerNUm, and each fetch result is redrawn through
 * showListView, which builds a fresh DataAdapter. Callbacks check mIdMore for null because
 * onDestroyView unbinds the views.
 */
package com.seldato.videotool.Share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yideng.loaddialoglibrary.LmiotDialog;
import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Bean.SQL.AutoBean;
import com.seldato.videotool.Bean.SQL.AutoBeanSqlUtil;
import com.seldato.videotool.R;
import com.seldato.videotool.Share.Bean.DownloadFileBeanRes;
import com.seldato.videotool.Share.Bean.SearchFileBeanRes;
import com.seldato.videotool.Share.inteface.OnDownListener;
import com.seldato.videotool.Share.inteface.OnSearchListener;
import com.seldato.videotool.Util.DebugUtli;
import com.seldato.videotool.Util.DpUtil;
import com.seldato.videotool.Util.PhoneUtil;
import com.seldato.videotool.Util.ToastUtil;
import com.seldato.videotool.inteface.OnBasicListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvolin.intentsdklibrary.Bean.ShareBean;
import com.syvolin.intentsdklibrary.Bean.ShareBeanSqlUtil;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChoseShareFragment extends Fragment {
    private static final String TAG = "ChoseShareFragment";

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.id_more)
    TextView mIdMore;

    /**
     * Root view kept between onCreateView calls; an earlier instance is detached from its parent
     * before a new one is inflated.
     */
    private View mView;
    private Context mContext;
    /**
     * Number of the last requested server page; getAllShareData resets it to 1, and each tap on
     * more adds one before the request is sent.
     */
    private int mPagerNUm = 1;
    Activity mActivity;
    private String mShareType;
    private DataAdapter mDataAdapter;
    /**
     * Term highlighted in item names; it is set only through DataAdapter.setData, and while it is
     * null or empty, names are shown plain.
     */
    private String mSearchName;


    @Bind(R.id.id_netscrollview)
    NestedScrollView mIdNetscrollview;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private Dialog mDialog;

    /**
     * Stores the context and the share type that every cache query and server request uses.
     */
    @SuppressLint("ValidFragment")
    public ChoseShareFragment(Context context, String shareType) {
        this.mContext = context;
        this.mPagerNUm = 1;
        this.mShareType = shareType;
    }

    /**
     * Leaves mContext and mShareType null; onCreateView then takes the attached Activity as the
     * context, and queries run with a null type.
     */
    @SuppressLint("ValidFragment")
    public ChoseShareFragment() {

    }

    /**
     * Keeps the Activity so that onCreateView can fall back to it when no context was passed in.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        Log.d(TAG, "onAttach1111111");
    }

    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Detach the earlier view from its old parent before a new one replaces it.
        if (mView != null) {
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mView);
            }
            mView = null;
        }

        if (mContext == null) {
            mContext = getMyActivity();
        }
        // Views are bound here and unbound in onDestroyView, so callbacks that arrive after that
        // point see null fields.
        mView = View.inflate(mContext, R.layout.fragment_share, null);
        ButterKnife.bind(this, mView);
        setRresh();
        //设置界面
        Resources resources = getResources();
        // Adds 10 dp of transparent spacing around items in a single-column grid.
        DefaultItemDecoration defaultItemDecoration = new DefaultItemDecoration(resources.getColor(R.color.translate), DpUtil.dip2px(MyApp.getContext(), 10), DpUtil.dip2px(MyApp.getContext(), 10), 99);
        mRecyclerView.addItemDecoration(defaultItemDecoration);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setFocusable(false);
        // Cached rows decide the first paint: an empty cache triggers a network load; otherwise
        // the cache is shown, and more appears only for ten or more rows (10 rows show it, 9 hide
        // it).
        List<ShareBean> shareBeanList = ShareBeanSqlUtil.getInstance().searchByType(mShareType);
        if (shareBeanList.size() == 0) {
            getAllShareData();
        } else {
            if (shareBeanList.size() >= 10) {
                mIdMore.setVisibility(View.VISIBLE);
            } else {
                mIdMore.setVisibility(View.GONE);
            }
            showListView(shareBeanList);
        }
        setMore();
        return mView;
    }


    /**
     * Loads the next page: the first tap moves mPagerNUm from 1 to 2, and the button stays hidden
     * while the loading dialog covers the list until the callback runs.
     */
    private void setMore() {
        mIdMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LmiotDialog.show(mContext);
                mPagerNUm = mPagerNUm + 1;
                mIdMore.setVisibility(View.GONE);
                ShareSDK.getInstance().searchFileByType(MyApp.getContext().getPackageName(), mShareType, mPagerNUm, new OnSearchListener() {
                    @Override
                    public void result(List<SearchFileBeanRes.BodyBean.DataBean.ScriptListBean> scriptListBeanList) {
                        // The dialog is closed before the null check, so it closes even when the
                        // views are already unbound.
                        LmiotDialog.hidden();
                        if (mIdMore == null) {
                            return;
                        }
                        // A null result is treated as an empty page, which hides more and adds no
                        // rows.
                        if (scriptListBeanList == null) {
                            scriptListBeanList = new ArrayList<>();
                        }
                        if (scriptListBeanList.size() >= 10) {
                            mIdMore.setVisibility(View.VISIBLE);
                        } else {
                            mIdMore.setVisibility(View.GONE);
                        }

                        List<ShareBean> shareBeanList = toShareBeans(scriptListBeanList);

                        // New rows are appended to the cache without deleting earlier pages, and
                        // the whole cached list for the type is shown again, so earlier pages stay
                        // visible.
                        ShareBeanSqlUtil.getInstance().addList(shareBeanList);
                        showListView(ShareBeanSqlUtil.getInstance().searchByType(mShareType));
                    }
                });

            }
        });
    }

    private void setRresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the pull indicator after a 2000 ms delay, regardless of
                // when the fetch returns.
                refreshLayout.finishRefresh(2000);
                getAllShareData();
            }
        });
    }

    /**
     * Reloads from page 1 and replaces the cache for mShareType. The old rows of that type are
     * deleted only after a result arrives; then the new rows are added and the list is redrawn
     * from the database.
     */
    private void getAllShareData() {
        mPagerNUm = 1;
        ShareSDK.getInstance().searchFileByType(MyApp.getContext().getPackageName(), mShareType, 1, new OnSearchListener() {
            @Override
            public void result(List<SearchFileBeanRes.BodyBean.DataBean.ScriptListBean> scriptListBeanList) {
                if (mIdMore == null) {
                    return;
                }
                if (scriptListBeanList == null) {
                    scriptListBeanList = new ArrayList<>();
                }
                if (scriptListBeanList.size() >= 10) {
                    mIdMore.setVisibility(View.VISIBLE);
                } else {
                    mIdMore.setVisibility(View.GONE);
                }

                List<ShareBean> shareBeanList = toShareBeans(scriptListBeanList);
                ShareBeanSqlUtil.getInstance().delByType(mShareType);
                ShareBeanSqlUtil.getInstance().addList(shareBeanList);
                showListView(ShareBeanSqlUtil.getInstance().searchByType(mShareType));
            }
        });
    }

    /**
     * Copies each server entry field by field into a new ShareBean, keeping the input order; an
     * empty list returns an empty list.
     */
    static List<ShareBean> toShareBeans(List<SearchFileBeanRes.BodyBean.DataBean.ScriptListBean> scriptListBeanList) {
        List<ShareBean> shareBeanList = new ArrayList<>();
        for (SearchFileBeanRes.BodyBean.DataBean.ScriptListBean dataBean : scriptListBeanList) {
            ShareBean shareBean = new ShareBean(null, dataBean.getScript_id(), dataBean.getScript_type_code(), dataBean.getAccount_id(), dataBean.getScript_name(), dataBean.getScript_type_id(), dataBean.getScript_img(), dataBean.getScript_note(), "", dataBean.getScript_size(), dataBean.getScript_pwd(), dataBean.getScript_action_sum(), dataBean.getUser_scene(),
                    dataBean.getPhone_size(), dataBean.getSoft_code(), dataBean.getSoft_version_code()
                    , dataBean.isEnabled_down(), dataBean.getNeed_acc_point(), dataBean.getDown_sum(), dataBean.isChecked_flag(), dataBean.getDate(), dataBean.getGrade_num());
            shareBeanList.add(shareBean);
        }
        return shareBeanList;
    }

    /**
     * Nested scrolling is turned off so that the list scrolls together with the enclosing
     * NestedScrollView.
     */
    private void showListView(List<ShareBean> shareBeanList) {
        mDataAdapter = new DataAdapter(shareBeanList);
        mRecyclerView.setAdapter(mDataAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
    }


    /**
     * Downloads an entry's content using the device IMEI and the script id, parses the first
     * returned item's script context as JSON into an AutoBean and stores it. A null or empty
     * result list, or JSON that fails to parse, throws inside the try and shows the failure toast;
     * an empty context shows no toast.
     */
    private void downMethod(ShareBean dataBean) {
        ShareSDK.getInstance().downFile(PhoneUtil.getIMEI(MyApp.getContext()), dataBean.getScript_id(), new OnDownListener() {
            @Override
            public void result(List<DownloadFileBeanRes.BodyBean.DataBean.ScriptListBean> file) {
                try {
                    String context = file.get(0).getScript_context();
                    if (!TextUtils.isEmpty(context)) {
                        //添加到数据库
                        AutoBean autoBean = new Gson().fromJson(context, AutoBean.class);
                        AutoBeanSqlUtil.getInstance().add(autoBean);
                        ToastUtil.success("下载成功，请返回首页查看！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.err("下载失败！");
                } finally {
                    // Rebinding here switches the row between the download button and the
                    // downloaded label, because onBindViewHolder checks the AutoBean table.
                    mDataAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; pending callbacks rely on mIdMore being null afterwards to
        // stop early.
        ButterKnife.unbind(this);
    }

    /**
     * Binds ShareBean rows with a single view type; its constructor also stores itself as the
     * outer mDataAdapter, which downMethod refreshes after a download.
     */
    public class DataAdapter extends RecyclerView.Adapter {

        private List<ShareBean> mList;

        public DataAdapter(List<ShareBean> list) {
            this.mList = list;
            mDataAdapter = this;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(View.inflate(mContext, R.layout.item_share, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MyViewHolder myHolder = (MyViewHolder) holder;
            final ShareBean dataBean = mList.get(position);

            String script_type_id = dataBean.getScript_type_id();
            // A row counts as downloaded when the AutoBean table finds an entry for this
            // script_type_id; in that case the download button is hidden.
            if (AutoBeanSqlUtil.getInstance().searchByID(script_type_id) != null) {
                myHolder.down.setVisibility(View.GONE);
                myHolder.hasDown.setVisibility(View.VISIBLE);
            } else {
                myHolder.down.setVisibility(View.VISIBLE);
                myHolder.hasDown.setVisibility(View.GONE);
            }

            // The background cycles with period 14: position 3 gets cbg4, position 25 (25 % 14 =
            // 11) gets cbg13, and remainders 12 and 13 both fall through to the default cbg14.
            int i = position % 14;
            switch (i) {
                case 0:
                    myHolder.img.setBackgroundResource(R.drawable.cbg1);
                    break;
                case 1:
                    myHolder.img.setBackgroundResource(R.drawable.cbg2);
                    break;
                case 2:
                    myHolder.img.setBackgroundResource(R.drawable.cbg3);
                    break;
                case 3:
                    myHolder.img.setBackgroundResource(R.drawable.cbg4);
                    break;
                case 4:
                    myHolder.img.setBackgroundResource(R.drawable.cbg5);
                    break;
                case 5:
                    myHolder.img.setBackgroundResource(R.drawable.cbg6);
                    break;
                case 6:
                    myHolder.img.setBackgroundResource(R.drawable.cbg7);
                    break;
                case 7:
                    myHolder.img.setBackgroundResource(R.drawable.cbg8);
                    break;
                case 8:
                    myHolder.img.setBackgroundResource(R.drawable.cbg9);
                    break;
                case 9:
                    myHolder.img.setBackgroundResource(R.drawable.cbg10);
                    break;
                case 10:
                    myHolder.img.setBackgroundResource(R.drawable.cbg11);
                    break;
                case 11:
                    myHolder.img.setBackgroundResource(R.drawable.cbg13);
                    break;
                default:
                    myHolder.img.setBackgroundResource(R.drawable.cbg14);
                    break;
            }
            String scriptName = dataBean.getScript_name();
            if (TextUtils.isEmpty(mSearchName)) {
                myHolder.name.setText(scriptName);
            } else {
                // Wraps every occurrence of the search term in a red font tag and renders the
                // result as HTML; for example, name "abc" with term "b" shows "a", a red "b", then
                // "c".
                String replace = scriptName.replace(mSearchName, "<font color='#FF0000'>" + mSearchName + "</font>");
                myHolder.name.setText(Html.fromHtml(replace));
            }
            myHolder.fileSize.setText("大小:" + dataBean.getScript_size());
            myHolder.downText.setText("人气值:" + dataBean.getDown_sum());
            myHolder.detail.setText("简介：" + dataBean.getScript_note());
            myHolder.down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downMethod(dataBean);
                }
            });
            // A long press deletes the entry on the server only in a debug build and then reloads
            // page 1 whatever the outcome; the handler returns true on every path, so the event is
            // always consumed.
            myHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (DebugUtli.isDebugVersion(MyApp.getContext())) {
                        ShareSDK.getInstance().delFile(dataBean.getScript_id(), new OnBasicListener() {
                            @Override
                            public void result(boolean isSuccess, String result) {
                                if (isSuccess) {
                                    ToastUtil.success("删除成功！");
                                } else {
                                    ToastUtil.err(result);
                                }
                                getAllShareData();
                            }
                        });
                    }
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        /**
         * Sets both the list and the highlight term, then redraws; the term is stored in the outer
         * fragment's field, so later adapters use it too.
         */
        public void setData(List<ShareBean> scriptBeanList, String searchName) {
            mList = scriptBeanList;
            mSearchName = searchName;
            notifyDataSetChanged();
        }


        /**
         * Holds a row's views, looked up once when the holder is created.
         */
        private class MyViewHolder extends RecyclerView.ViewHolder {
            TextView name;
            TextView fileSize;
            TextView detail;
            TextView downText;
            TextView down;
            ImageView img;
            TextView hasDown;

            public MyViewHolder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.id_name);
                fileSize = (TextView) itemView.findViewById(R.id.id_file_size);
                detail = (TextView) itemView.findViewById(R.id.id_detail);
                downText = (TextView) itemView.findViewById(R.id.id_down_num);
                down = (TextView) itemView.findViewById(R.id.id_down);
                hasDown = (TextView) itemView.findViewById(R.id.id_has_down);
                img = (ImageView) itemView.findViewById(R.id.id_icon);
            }
        }
    }

}
