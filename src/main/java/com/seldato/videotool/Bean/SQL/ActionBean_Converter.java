/*
 * Stores a list of ActionBean objects as one Gson JSON text column and rebuilds the list from that
 * text, with a null column reading back as a null list.
 */
package com.seldato.videotool.Bean.SQL;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ActionBean_Converter implements PropertyConverter<List <ActionBean>, String> {
    @Override
    public List <ActionBean> convertToEntityProperty (String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        TypeToken <List <ActionBean>> listType = new TypeToken <List <ActionBean>>() {
        };
        return new Gson ().fromJson (databaseValue,listType.getType ());
    }

    @Override
    public String convertToDatabaseValue (List <ActionBean> entityProperty) {
        // An empty list is written as null, just like a null list.
        return entityProperty == null || entityProperty.size () == 0 ? null : new Gson ().toJson (entityProperty);
    }
}
