package com.seldato.videotool.Util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seldato.videotool.Bean.DetailBean;
import com.seldato.videotool.Bean.SQL.ActionBean;
import com.seldato.videotool.Bean.SQL.AutoBean;
import com.seldato.videotool.Bean.SQL.AutoBeanSqlUtil;
import com.seldato.videotool.Bean.SQL.ExecuteBean;
import com.seldato.videotool.R;
import com.seldato.videotool.inteface.OnBasicListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框对话框与底部菜单
 */
public class EditDialogUtil {
    private static final EditDialogUtil ourInstance = new EditDialogUtil();
    private Dialog mDialog;

    public static EditDialogUtil getInstance() {
        return ourInstance;
    }

    private EditDialogUtil() {
    }

    /**
     * 输入框对话框，确定时回调输入的文字
     *
     * @param inputType EditText的输入类型
     * @param isSys     是否为悬浮窗样式的系统级对话框
     */
    public void edit(Context context, int inputType, String title, String hint, String text, final EditMethod editMethod, boolean isSys) {
        dismiss();
        mDialog = isSys ? LayoutDialogUtil.createSysDailog(context, R.layout.dialog_edit)
                : LayoutDialogUtil.createDailog(context, R.layout.dialog_edit);
        ((TextView) mDialog.findViewById(R.id.tv_title)).setText(title);
        final EditText edit = mDialog.findViewById(R.id.id_edit);
        edit.setInputType(inputType);
        edit.setHint(hint);
        edit.setText(text);
        final Dialog dialog = mDialog;
        mDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                editMethod.edit(edit.getText().toString().trim());
            }
        });
    }

    /**
     * 输入动作的属性（作品ID、UID、直播间ID、网址、标签）。autoID为""时新建自动化，否则改写其第一个动作的属性。
     * 空输入不接受。回调(true, autoID)
     */
    public void editAutoBean(Context context, final String autoID, final ActionData.ActionEnum actionEnum, final OnBasicListener listener) {
        edit(context, 1, actionEnum.getActionName(), actionEnum.getActionRemark(), "", new EditMethod() {
            @Override
            public void edit(String text) {
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.warning("输入不能为空！");
                    return;
                }
                DetailBean detailBean = new DetailBean();
                detailBean.setText(text);
                String json = new Gson().toJson(detailBean);
                AutoBean bean = TextUtils.isEmpty(autoID) ? null : AutoBeanSqlUtil.getInstance().searchByID(autoID);
                if (bean == null) {
                    bean = newAutoBean(actionEnum, json);
                } else {
                    bean.getActionList().get(0).setJsonDetail(json);
                }
                AutoBeanSqlUtil.getInstance().add(bean);
                listener.result(true, bean.getAutoID());
            }
        }, true);
    }

    private AutoBean newAutoBean(ActionData.ActionEnum actionEnum, String jsonDetail) {
        int autoSize = AutoBeanSqlUtil.getInstance().searchAll().size();
        String autoId = TimeUtils.createAutoID();
        List<ActionBean> actionBeanList = new ArrayList<>();
        actionBeanList.add(new ActionBean(TimeUtils.createActionID(), actionEnum.toString(), actionEnum.getActionName(),
                actionEnum.getActionRemark(), autoId, 0, false, 0, TimeUtils.getCurrentTime(), true, actionEnum.isAs(), jsonDetail));
        return new AutoBean(null, autoId, "0", actionEnum.getActionName(), "", "", actionEnum.getGroupType().toString(), "",
                0, actionEnum.isAs(), true, false, "admin", "", "", autoSize, new ExecuteBean("0", "手动触发", ""), null, actionBeanList);
    }

    /**
     * 底部菜单，点击回调菜单的位置
     *
     * @param numColumns  每行几个
     * @param isSys       是否为悬浮窗样式的系统级对话框
     * @param keepOnClick 点击后是否保留菜单
     */
    public void buttomMenuDialog(Context context, int numColumns, final List<MenuBean> list, final OnMenuClickListener listener,
                                 boolean isSys, final boolean keepOnClick) {
        dismiss();
        mDialog = LayoutDialogUtil.createBottomDailog(context, R.layout.dialog_menu, isSys);
        final Dialog dialog = mDialog;
        GridView gridView = mDialog.findViewById(R.id.id_gridview);
        gridView.setNumColumns(numColumns);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        };
        mDialog.findViewById(R.id.id_main_layout).setOnClickListener(close);
        mDialog.findViewById(R.id.id_cancel).setOnClickListener(close);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int i) {
                return list.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                View item = View.inflate(viewGroup.getContext(), R.layout.item_auto_myapp, null);
                ((ImageView) item.findViewById(R.id.id_icon)).setImageResource(list.get(i).icon);
                ((TextView) item.findViewById(R.id.id_name)).setText(list.get(i).title);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!keepOnClick) {
                            dialog.dismiss();
                        }
                        listener.click(i);
                    }
                });
                return item;
            }
        });
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface EditMethod {
        void edit(String text);
    }

    public interface OnMenuClickListener {
        void click(int index);
    }

    public static class MenuBean {
        private int icon;
        private String title;
        private Object value;

        public MenuBean(int icon, String title, Object value) {
            this.icon = icon;
            this.title = title;
            this.value = value;
        }
    }
}
