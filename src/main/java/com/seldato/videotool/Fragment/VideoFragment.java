/*
 * Shows two grids of saved automation entries, each loaded from AutoBeanSqlUtil by a group key and
 * sorted by sort number, plus a switch that shows or hides the floating menu window. Views are
 * bound and the fragment registers with EventBus in onCreateView; onDestroyView undoes both, so
 * the bound fields are usable only between those calls. onResume and every FreshViewBean event
 * rebuild both grid adapters from the database. Tapping an entry posts a DoAutoBean, long-pressing
 * opens a menu to rename, edit, send to the desktop or delete, and a trailing extra tile opens the
 * list screen for that group.
 */
package com.seldato.videotool.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.seldato.videotool.Activity.choseList.DyListActivity;
import com.seldato.videotool.Activity.choseList.KsListActivity;
import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.Bean.DoAutoBean;
import com.seldato.videotool.Bean.FreshViewBean;
import com.seldato.videotool.Bean.InitFloatBean;
import com.seldato.videotool.Bean.SQL.ActionBean;
import com.seldato.videotool.Bean.SQL.AutoBean;
import com.seldato.videotool.Bean.SQL.AutoBeanSqlUtil;
import com.seldato.videotool.R;
import com.seldato.videotool.Util.ActionData;
import com.seldato.videotool.Util.ClickUtils;
import com.seldato.videotool.Util.EditDialogUtil;
import com.seldato.videotool.Util.FileUtils;
import com.seldato.videotool.Util.FloatManager;
import com.seldato.videotool.Util.LayoutDialogUtil;
import com.seldato.videotool.Util.PhoneUtil;
import com.seldato.videotool.Util.ShortCutUtils;
import com.syvolin.intentsdklibrary.StateBarUtil;
import com.seldato.videotool.Util.ToastUtil;
import com.seldato.videotool.View.MyGridView;
import com.seldato.videotool.inteface.OnBasicListener;
import com.alnonix.tiblebarlibrary.AlnonixTitleBar;
import com.syvolin.intentsdklibrary.CheckUtil;
import com.syvolin.intentsdklibrary.SDK.Action.ActionNormalSDK;
import com.yhao.floatwindow.FloatUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class VideoFragment extends Fragment {
    @Bind(R.id.id_title_bar)
    AlnonixTitleBar mIdTitleBar;
    @Bind(R.id.id_remain)
    RelativeLayout mIdRemain;
    @Bind(R.id.id_xiaomi)
    LinearLayout mIdXiaomi;

    @Bind(R.id.id_tip_layout)
    LinearLayout mIdTipLayout;
    @Bind(R.id.id_switch)
    SwitchCompat mIdSwitch;

    @Bind(R.id.id_auto_layout)
    RelativeLayout mIdAutoLayout;
    @Bind(R.id.id_dy_gridview)
    MyGridView mIdDyGridview;
    @Bind(R.id.id_ks_gridview)
    MyGridView mIdKsGridview;
    /**
     * Set in onAttach; mContext comes from the context constructor when one was used, otherwise
     * from the attached activity.
     */
    private Activity mActivity;
    private Context mContext;
    /**
     * Replaced on each showListView call, and the new adapters wrap these same list objects.
     */
    private List<AutoBean> mDyList;
    private List<AutoBean> mKsList;
    /**
     * Written by the add-tile click in either adapter before it starts the activity.
     */
    private Intent mIntent;

    /**
     * The framework recreates fragments through this no-argument constructor, which leaves
     * mContext null until onAttach fills it.
     */
    @SuppressLint("ValidFragment")
    public VideoFragment() {
    }

    @SuppressLint("ValidFragment")
    public VideoFragment(Context context){
        mContext = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        // A context passed to the constructor takes priority over the activity.
        if (mContext == null) {
            mContext = activity;
        }
    }

    public Activity getMyActivity() {
        return mActivity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // resolved against a container.
        View view= inflater.inflate(R.layout.fragment_video,null);
        ButterKnife.bind(this, view);
        StateBarUtil.setPadding(mContext, mIdRemain);
        setTitle();
        // EventBus rejects a second registration of the same subscriber, so the check guards
        // against onCreateView running again without a matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    private void setTitle() {
        mIdTitleBar.setOnItemClickListener(new AlnonixTitleBar.onItemClickListener() {
            @Override
            public void onBackClick(View leftIcon) {

            }

            // Hides the title bar for the life of this view; the back and title callbacks do
            // nothing.
            @Override
            public void onMenuClick(View rightIcon) {
                mIdTitleBar.setVisibility(View.GONE);
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings the switch back in line with the stored menu flag each time the fragment resumes,
        // for example after the user returns from a permission screen.
        boolean flag = FloatUtil.getMenuShowEdit(MyApp.getContext());
        mIdSwitch.setChecked(flag);
        showListView();
        checkPermission();
    }

    private void checkPermission() {
        String title = PhoneUtil.getPhoneCompany();
        // The hint row appears only on the one vendor matched here, and only while CheckUtil
        // reports that check as false; on every other device it stays hidden.
        if (title.equals("xiaomi")) {
            boolean flag = CheckUtil.checkXiaoMiOP(MyApp.getContext());
            if (flag) {
                mIdXiaomi.setVisibility(View.GONE);
            } else {
                mIdXiaomi.setVisibility(View.VISIBLE);
            }
        } else {
            mIdXiaomi.setVisibility(View.GONE);
        }
    }

    private void showListView() {
        mDyList = AutoBeanSqlUtil.getInstance().searchAllByGroup("douyin");
        mKsList = AutoBeanSqlUtil.getInstance().searchAllByGroup("kuaishou");
        // Sorting happens in place before the lists are wrapped, so the adapters show the sorted
        // order.
        sortList(mDyList);
        sortList(mKsList);
        mIdDyGridview.setAdapter(new MouseAdapter(mDyList, "douyin"));
        mIdKsGridview.setAdapter(new MouseAdapter(mKsList, "kuaishou"));
    }

    private void sortList(List<AutoBean> list) {
        Collections.sort(list, new Comparator<AutoBean>() {
            @Override
            public int compare(AutoBean o1, AutoBean o2) {
                // Ascending by sort number. Collections.sort is stable, so entries with equal
                // numbers keep the order the query returned.
                if (o1.getSortNum() > o2.getSortNum()) {
                    return 1;
                } else if (o1.getSortNum() == o2.getSortNum()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

    }

    @OnClick({R.id.id_switch, R.id.id_xiaomi})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.id_xiaomi:
                ActionNormalSDK.getInstance().gotoSelfSetting(MyApp.getContext());
                break;
            case R.id.id_switch:
                // CompoundButton toggles before it runs the click listener, so isChecked already
                // holds the state the user just chose.
                if (mIdSwitch.isChecked()) {
                    boolean flag = CheckUtil.checkOp(MyApp.getContext());
                    if (flag) {
                        FloatManager.show(InitFloatBean.FloatType.menu);
                    } else {
                        ToastUtil.warning("请先打开悬浮窗权限！");
                        ActionNormalSDK.getInstance().gotoFloatPermissionSetting(MyApp.getContext());
                    }
                } else {
                    FloatManager.hide(InitFloatBean.FloatType.menu);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; unbinding afterwards nulls the views that
        // event handlers would otherwise touch.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * Delivered on the main thread because showListView replaces grid adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FreshViewBean event) {
        showListView();
    }

    private class MouseAdapter extends BaseAdapter {
        private List<AutoBean> mList;
        private String mType;

        public MouseAdapter(List<AutoBean> list, String type) {
            mList = list;
            mType = type;
        }

        @Override
        public int getCount() {
            // One extra cell for the add tile: with 3 entries the count is 4, positions 0 to 2
            // show entries and position 3 shows the tile.
            return mList.size() + 1;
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
            // A fresh cell is inflated for every call and the recycled view argument is ignored,
            // so no state carries over between positions.
            View v = View.inflate(mContext, R.layout.item_mouse, null);
            LinearLayout layout = v.findViewById(R.id.id_bg);
            RelativeLayout relativeLayout = v.findViewById(R.id.id_add);
            ImageView img = v.findViewById(R.id.id_icon);
            TextView text = v.findViewById(R.id.id_name);
            // Position mList.size() is the add tile; all lower positions index into mList.
            if (i != mList.size()) {
                layout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                AutoBean bean = mList.get(i);
                text.setText(bean.getAutoName());
                // The first action decides the icon, so each entry must have at least one action
                // and that action must be an ActionBean.
                ActionBean actionBean = (ActionBean) bean.getActionList().get(0);
                String type = actionBean.getActionType();
                ActionData.ActionEnum actionEnum = getActionImg(type);
                // When no enum name matches, Glide is not called and the icon keeps whatever the
                // item layout sets.
                if (actionEnum != null) {
                    Glide.with(mContext).load(actionEnum.getActionImg()).into(img);
                }
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickUtils.Click(MyApp.getContext());
                        // The event carries the bean with code 101; whatever subscribes to
                        // DoAutoBean decides what running it means.
                        EventBus.getDefault().post(new DoAutoBean(101, bean));
                    }
                });
                v.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        ClickUtils.Click(MyApp.getContext());
                        showMoreDialog(bean);
                        // Returning true consumes the long press, so the cell's click listener
                        // does not also fire and post a DoAutoBean.
                        return true;
                    }
                });

            } else {
                layout.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the two group keys that showListView uses open a list activity; any
                        // other mType does nothing.
                        switch (mType) {
                            case "douyin"://抖音
                                mIntent = new Intent(mContext, DyListActivity.class);
                                mContext.startActivity(mIntent);
                                break;
                            case "kuaishou"://快手
                                mIntent = new Intent(mContext, KsListActivity.class);
                                mContext.startActivity(mIntent);
                                break;
                        }
                    }
                });
            }
            return v;
        }
    }

    /**
     * Linear search that compares each constant's toString with the stored action type and returns
     * null when none matches.
     */
    private ActionData.ActionEnum getActionImg(String name) {
        for (ActionData.ActionEnum actionEnum : ActionData.ActionEnum.values()) {
            if (actionEnum.toString().equals(name)) {
                return actionEnum;
            }
        }
        return null;
    }

    private void showMoreDialog(AutoBean bean) {
        List<EditDialogUtil.MenuBean> mList = new ArrayList<>();
        mList.add(new EditDialogUtil.MenuBean(R.drawable.mm_edit, "修改名称", null));
        mList.add(new EditDialogUtil.MenuBean(R.drawable.mm_edit, "编辑属性", null));
        mList.add(new EditDialogUtil.MenuBean(R.drawable.mm_shortcut, "发送到桌面", null));
        mList.add(new EditDialogUtil.MenuBean(R.drawable.mm_del, "删除该动作", null));
        // The id passed to click is the menu position in mList: 0 rename, 1 edit properties, 2
        // send to desktop, 3 delete.
        EditDialogUtil.getInstance().buttomMenuDialog(mContext, 5, mList, new EditDialogUtil.OnMenuClickListener() {
            @Override
            public void click(int id) {
                switch (id) {
                    case 2:
                        LayoutDialogUtil.showSureDialog(mContext, "温馨提示", "发送到桌面需开启相应权限：\n\n1.打开应用管理>>\n" +
                                        "2.找到权限管理>>\n" +
                                        "3.允许桌面快捷方式。\n",
                                true, false, "前往开启", "我已开启", new LayoutDialogUtil.OnResultClickListener() {
                                    @Override
                                    public void result(boolean flag) {
                                        if (flag) {
                                            // The cast requires mContext to be an Activity, which
                                            // holds when it came from onAttach or the constructor
                                            // was given one.
                                            ShortCutUtils.addShortcut((Activity) mContext, bean.getAutoName(), bean.getAutoID());
                                            ToastUtil.success("发送成功！");
                                        } else {
                                            ActionNormalSDK.getInstance().gotoSelfSetting(MyApp.getContext());
                                        }
                                    }
                                }, false);

                        break;
                    case 1:
                        // Uses the same first-action rule as the grid cell to find which enum's
                        // detail editor applies.
                        String type = ((ActionBean) bean.getActionList().get(0)).getActionType();
                        ActionData.ActionEnum actionEnum = getEnum(type);
                        if (actionEnum.isHasDetail()) {
                            EditDialogUtil.getInstance().editAutoBean(mContext, bean.getAutoID(), actionEnum, new OnBasicListener() {
                                @Override
                                public void result(boolean flag, String msg) {
                                    if (flag) {
                                        ToastUtil.success("保存成功！");
                                    }
                                }
                            });
                        } else {
                            ToastUtil.warning("当前动作无属性可编辑！");
                        }

                        break;
                    case 3:
                        LayoutDialogUtil.showSureDialog(mContext, "温馨提示",
                                "您确定要删除:\n" + bean.getAutoName() + "吗？", true, true, "取消", "确定", new LayoutDialogUtil.OnResultClickListener() {
                                    @Override
                                    public void result(boolean flag) {
                                        if (flag) {
                                            // The entry is deleted by id and the grids are rebuilt
                                            // right away, without waiting for a FreshViewBean
                                            // event.
                                            AutoBeanSqlUtil.getInstance().delByID(bean.getAutoID());
                                            ToastUtil.success("删除成功！");
                                            showListView();
                                        }
                                    }
                                }, false);
                        break;
                    case 0:
                        EditDialogUtil.getInstance().edit(mContext, 1, "修改名称", "请输入新名称", bean.getAutoName(), new EditDialogUtil.EditMethod() {
                            @Override
                            public void edit(String content) {
                                // delLocalAuto runs before setAutoName, so it still sees the bean
                                // under its old name. The bean is then saved again through add
                                // with the same autoID, and the grids are rebuilt.
                                FileUtils.delLocalAuto(bean);
                                bean.setAutoName(content);
                                AutoBeanSqlUtil.getInstance().add(bean);
                                showListView();
                            }
                        }, false);
                        break;
                }
            }
        }, false, false);
    }


    /**
     * Performs the same name lookup as getActionImg and returns null when no constant matches.
     */
    private ActionData.ActionEnum getEnum(String string) {
        for (ActionData.ActionEnum actionEnum : ActionData.ActionEnum.values()) {
            if (actionEnum.toString().equals(string)) {
                return actionEnum;
            }
        }
        return null;
    }
}
