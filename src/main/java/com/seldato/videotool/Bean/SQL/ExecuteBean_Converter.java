/*
 * Lets greenDAO store an ExecuteBean property as one text column through Gson. Null maps to null
 * in both directions, and each call creates a new Gson instance.
 */
package com.seldato.videotool.Bean.SQL;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 将ExecuteBean以JSON字符串形式存入数据库
 */

public class ExecuteBean_Converter implements PropertyConverter<ExecuteBean, String> {
    @Override
    public ExecuteBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The anonymous subclass captures ExecuteBean's full type for Gson.
        TypeToken<ExecuteBean> token = new TypeToken<ExecuteBean>() {
        };
        return new Gson().fromJson(databaseValue, token.getType());
    }

    @Override
    public String convertToDatabaseValue(ExecuteBean entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            return new Gson().toJson(entityProperty);
        }
    }
}
