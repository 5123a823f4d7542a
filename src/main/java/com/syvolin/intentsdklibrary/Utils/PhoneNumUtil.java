package com.syvolin.intentsdklibrary.Utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.syvolin.intentsdklibrary.Bean.PhoneBean;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumUtil {
    /**
     * 读取通讯录，无权限时返回空列表
     */
    public static List<PhoneBean> getPhoneData(Context context) {
        List<PhoneBean> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String num = cursor.getString(1);
                list.add(new PhoneBean(null, cursor.getString(0), num == null ? "" : num.replace(" ", "").replace("-", "")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
