/*
 * Lists each ActionData.ActionEnum constant in the GroupEnum.kuaishou group as a row with its
 * icon, its name and an add button. For an action with detail, add opens a dialog from
 * EditDialogUtil. For any other action, addAutoByAction saves a new single-action AutoBean through
 * AutoBeanSqlUtil and shows a toast. onCreate binds the views and the back button first, and
 * onResume then rebuilds the list, so the list view exists before it is filled.
 */
package com.seldato.videotool.Activity.choseList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Bean.DetailBean;
import com.seldato.videotool.Bean.SQL.ActionBean;
import com.seldato.videotool.Bean.SQL.AutoBean;
import com.seldato.videotool.Bean.SQL.AutoBeanSqlUtil;
import com.seldato.videotool.Bean.SQL.ExecuteBean;
import com.seldato.videotool.R;
import com.seldato.videotool.Util.ActionData;
import com.seldato.videotool.Util.EditDialogUtil;
import com.seldato.videotool.Util.TimeUtils;
import com.seldato.videotool.Util.ToastUtil;
import com.seldato.videotool.inteface.OnBasicListener;
import com.google.gson.Gson;
import com.alnonix.tiblebarlibrary.AlnonixTitleBar;

import java.util.ArrayList;
import java.util.List;

public class KsListActivity extends AppCompatActivity {
    @Bind(R.id.id_yideng168_title_bar)
    AlnonixTitleBar mIdTitleBar;
    @Bind(R.id.id_listview)
    ListView mIdListview;
    private Intent mIntent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kslist);
        // This must come after setContentView, since binding looks up the ids in the layout just
        // set and throws if one is missing.
        ButterKnife.bind(this);
        // Back closes this screen; the menu and title handlers are empty.
        mIdTitleBar.setOnItemClickListener(new AlnonixTitleBar.onItemClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }

            @Override
            public void onMenuClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Filling the list here covers both the first show and every return to this screen.
        showListView();
    }

    /**
     * Shows the actions of the kuaishou group.
     */
    private void showListView() {
        List<ActionData.ActionEnum> list = new ArrayList<>();
        // Keeps matching constants in the order values() returns them. With five constants of
        // which only the second is in the kuaishou group, the list holds one entry.
        for (ActionData.ActionEnum dataEnum : ActionData.ActionEnum.values()) {
            if (dataEnum.getGroupType().equals(ActionData.GroupEnum.kuaishou)) {
                list.add(dataEnum);
            }
        }
        // Each resume sets a fresh adapter, which replaces the one before.
        mIdListview.setAdapter(new ActionAdapter(list));
    }

    private class ActionAdapter extends BaseAdapter {
        private List<ActionData.ActionEnum> mList;

        public ActionAdapter(List<ActionData.ActionEnum> list) {
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = View.inflate(KsListActivity.this, R.layout.item_show_action, null);
            ImageView mIdIcon = view.findViewById(R.id.id_icon);
            TextView mIdName = view.findViewById(R.id.id_name);
            ImageView mIdAdd = view.findViewById(R.id.id_add);
            // Made final so the click listener created below can use this row's action.
            final ActionData.ActionEnum data = mList.get(i);
            mIdName.setText(data.getActionName());
            Glide.with(KsListActivity.this).load(data.getActionImg()).into(mIdIcon);
            mIdAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With detail, the dialog collects the values and reports through
                    // OnBasicListener, and the toast appears only on a true result. Without
                    // detail, the action is saved straight away.
                    if (data.isHasDetail()) {
                        EditDialogUtil.getInstance().editAutoBean(MyApp.getContext(), "",
                                data, new OnBasicListener() {
                                    @Override
                                    public void result(boolean success, String msg) {
                                        if (success) {
                                            ToastUtil.success("添加成功，请前往首页查看！");
                                        }
                                    }
                                });

                    } else {
                        addAutoByAction(data);
                    }
                }
            });
            return view;
        }
    }

    /**
     * add by action
     */
    void addAutoByAction(ActionData.ActionEnum data) {
        // The number of AutoBeans stored before this add goes into the new bean; if 2 are stored,
        // it gets 2.
        int autoSize = AutoBeanSqlUtil.getInstance().searchAll().size();
        //生成自动化ID
        String autoId = TimeUtils.createAutoID();
        List<ActionBean> actionBeanList = new ArrayList<>();
        // The action is tied to its AutoBean by autoId, and its type is data.toString().
        ActionBean actionBean = new ActionBean(TimeUtils.createActionID(), data.toString(), data.getActionName(), data.getActionRemark(),
                autoId, 0, false, 0, TimeUtils.getCurrentTime(), true, data.isAs(), "");
        actionBeanList.add(actionBean);
        //执行
        ExecuteBean executeBean = new ExecuteBean("0", "手动触发", "");
        // The AutoBean carries one action and an ExecuteBean labelled as a manual trigger, and it
        // takes its name and group from the action.
        AutoBean bean = new AutoBean(null, autoId, "0", data.getActionName(),
                "", "", data.getGroupType().toString(), "", 0, data.isAs(), true, false,
                "admin", "", "", autoSize, executeBean, null, actionBeanList);
        AutoBeanSqlUtil.getInstance().add(bean);
        // The toast reports success and points the user to the home page.
        ToastUtil.success("添加成功，请前往首页查看！");

    }

    /**
     * add by action by value
     */
    void addAutoByActionByValue(String groupType, ActionData.ActionEnum data, String edit, String name) {
        // Works like addAutoByAction, except the caller supplies the name and group type, the edit
        // text is saved in the action as JSON, and no toast is shown.
        int autoSize = AutoBeanSqlUtil.getInstance().searchAll().size();
        //生成自动化ID
        String autoId = TimeUtils.createAutoID();
        DetailBean detailBean = new DetailBean();
        detailBean.setText(edit);

        List<ActionBean> actionBeanList = new ArrayList<>();
        ActionBean actionBean = new ActionBean(TimeUtils.createActionID(), data.toString(), data.getActionName(), data.getActionRemark(),
                autoId, 0, false, 0, TimeUtils.getCurrentTime(), true, data.isAs(), "");
        // The DetailBean with the edit text is turned into JSON by Gson and stored as the action's
        // detail string.
        actionBean.setJsonDetail(new Gson().toJson(detailBean));
        actionBeanList.add(actionBean);
        //执行
        ExecuteBean executeBean = new ExecuteBean("0", "手动触发", "");
        AutoBean bean = new AutoBean(null, autoId, "0", name,
                "", "", groupType, "", 0, data.isAs(), true, false,
                "admin", "", "", autoSize, executeBean, null, actionBeanList);
        AutoBeanSqlUtil.getInstance().add(bean);
    }
}
