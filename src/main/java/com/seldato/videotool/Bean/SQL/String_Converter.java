/*
 * Converts a List<String> property to and from a Gson JSON array in one text column. A null column
 * reads back as null, so an empty list saved through this converter comes back as null, not as an
 * empty list.
 */
package com.seldato.videotool.Bean.SQL;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 将字符串列表以JSON字符串形式存入数据库，空列表存为null
 */

public class String_Converter implements PropertyConverter<List<String>, String> {
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The anonymous subclass keeps the String element type for Gson.
        TypeToken<List<String>> token = new TypeToken<List<String>>() {
        };
        return new Gson().fromJson(databaseValue, token.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null || entityProperty.size() == 0) {
            return null;
        } else {
            return new Gson().toJson(entityProperty);
        }
    }
}
