/*
 * Stores notes as one Gson JSON string under the key "noteList" in the private SharedPreferences
 * file "noteData". SaveData reads the whole list through GetSaveData, appends one note and writes
 * everything back; EditData replaces the stored list with the caller's list.
 */
package com.seldato.videotool.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.seldato.videotool.Bean.NoteBean;
import com.seldato.videotool.Bean.NoteBeanList;
import com.google.gson.Gson;

import java.util.Random;

public class NoteUtil {

    public static void SaveData(Context context,String title,String content){
        // The id is a random number from 0 to 9999, so two notes can share an id.
        NoteBean noteBean = new NoteBean(new Random().nextInt(10000),title,content);
        NoteBeanList dataList = GetSaveData(context);
        if (dataList==null){
            dataList = new NoteBeanList();
        }
        dataList.add(noteBean);

        SharedPreferences sharedPreferences = context.getSharedPreferences("noteData",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Gson gson = new Gson();
        String s = gson.toJson(dataList);
        edit.putString("noteList",s);
        // commit writes synchronously, so the note is stored before SaveData returns.
        edit.commit();

    }

    public static void EditData(Context context,NoteBeanList dataList){
        SharedPreferences sharedPreferences = context.getSharedPreferences("noteData",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Gson gson = new Gson();
        String s = gson.toJson(dataList);
        edit.putString("noteList",s);
        edit.commit();

    }


    /**
     * Returns null when nothing is stored yet (an empty or missing string), so callers must handle
     * null.
     */
    public static NoteBeanList GetSaveData(Context context){
        NoteBeanList dataList = null;
        SharedPreferences sharedPreferences = context.getSharedPreferences("noteData",
                Context.MODE_PRIVATE);
        String noteList = sharedPreferences.getString("noteList", "");
        if (!TextUtils.isEmpty(noteList)){
            Gson gson = new Gson();
            dataList = gson.fromJson(noteList, NoteBeanList.class);
        }
        return dataList;
    }


}
