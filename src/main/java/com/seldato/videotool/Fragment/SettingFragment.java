package com.seldato.videotool.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seldato.videotool.Activity.LibActivity;
import com.seldato.videotool.Activity.PermissionActivity;
import com.seldato.videotool.Activity.WebViewActivity;
import com.seldato.videotool.App.MyApp;
import com.seldato.videotool.R;
import com.seldato.videotool.Util.DataUtil;
import com.seldato.videotool.Util.PhoneUtil;
import com.seldato.videotool.Util.ShowTipUtil;
import com.seldato.videotool.Util.ToastUtil;
import com.syvolin.intentsdklibrary.SDK.Action.ActionNormalSDK;
import com.syvolin.intentsdklibrary.StateBarUtil;
import com.tencent.bugly.beta.Beta;

import butterknife.ButterKnife;

@SuppressLint("ValidFragment")
public class SettingFragment extends Fragment {
    RoundedImageView mImgUserLogo;
    TextView mIdUserid;
    TextView mIdCopy;
    LinearLayout mIdUserLayout;
    TextView mIdBtQuetion;
    TextView mIdVersion;
    TextView mIdBtUpdate;
    TextView mIdPermission;
    TextView mIdServerText;
    LinearLayout mIdServer;
    View mIdServerLine;
    TextView mIdPrivate;
    TextView mIdBtExit;
    ScrollView mIdRemain;
    private Activity mActivity;
    private Context mContext;

    @SuppressLint("ValidFragment")
    public SettingFragment() {
    }

    @SuppressLint("ValidFragment")
    public SettingFragment(Context context) {
        mContext = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        if (mContext == null) {
            mContext = activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, null);
        ButterKnife.bind(this, view);
        StateBarUtil.setPadding(mContext, mIdRemain);
        mIdUserid.setText("ID：" + PhoneUtil.getIMEI(MyApp.getContext()));
        mIdVersion.setText("当前版本：" + PhoneUtil.getAPPVersion());
        int server = DataUtil.getShowShare(MyApp.getContext()) ? View.VISIBLE : View.GONE;
        mIdServer.setVisibility(server);
        mIdServerLine.setVisibility(server);
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_user_logo:
            case R.id.id_copy:
                ActionNormalSDK.getInstance().setCopyText(MyApp.getContext(), PhoneUtil.getIMEI(MyApp.getContext()));
                ToastUtil.success("ID已复制");
                break;
            case R.id.id_bt_quetion:
                ShowTipUtil.getInstance().showSureTip(mContext, "使用帮助",
                        "1.首页点击自动化即可跳转到抖音、快手的对应页面；\n2.点击“+”添加新的自动化，长按可改名、编辑、发送到桌面或删除；\n3.打开悬浮菜单后，可在任意界面快速执行。",
                        R.drawable.icon, new ShowTipUtil.onSureClickListener() {
                            @Override
                            public void sure() {
                            }
                        });
                break;
            case R.id.id_bt_update:
                try {
                    Beta.checkUpgrade();
                } catch (Throwable e) {
                    ToastUtil.warning("检查更新失败！");
                }
                break;
            case R.id.id_permission:
                startActivity(new Intent(mContext, PermissionActivity.class));
                break;
            case R.id.id_server:
                startActivity(new Intent(mContext, LibActivity.class));
                break;
            case R.id.id_private:
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "file:///android_asset/private.html");
                startActivity(intent);
                break;
            case R.id.id_bt_exit:
                MyApp.getInstance().exit();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
