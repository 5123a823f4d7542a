/*
 * Splits a list into consecutive pages of a fixed size, with a shorter last page holding any
 * remainder.
 */
package com.seldato.videotool.Util;

import java.util.ArrayList;
import java.util.List;

public class ListUtil {


    /**
     * Returns null for a null list or a pageSize of 0. The pages are subList views of the input,
     * so they change with it. Example: 7 items with pageSize 3 gives y=2 and x=1, and pages [0,3),
     * [3,6), [6,7).
     */
    public static <T> List<List<T>> partList(List<T> list,int pageSize){
        if (list == null) {
            return null;
        }
        if (pageSize==0) {
            return null;
        }
        List<List<T>> listArray = new ArrayList<List<T>>();
        int count = list.size();
        int x = count % pageSize;
        System.out.println("余数:"+x);
        // 记录商
        int y = count / pageSize;
        System.out.println("商:"+y);
        for (int i = 0; i < y; i++) {
            List<T> subList = list.subList(i * pageSize, (i + 1) * pageSize);
            listArray.add(subList);
        }
        if (x > 0) {
            List<T> subList = list.subList(count - x, count);
            listArray.add(subList);
        }
        return listArray;
    }
}
