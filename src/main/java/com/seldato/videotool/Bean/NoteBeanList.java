/*
 * Keeps a list of NoteBean objects, starting from an empty ArrayList.
 */
package com.seldato.videotool.Bean;

import java.util.ArrayList;
import java.util.List;

public class NoteBeanList {
    List<NoteBean> noteBeanList ;

    public NoteBeanList(){
        noteBeanList = new ArrayList<NoteBean>();
    }
    public List<NoteBean> getNoteBeanList(){
        return noteBeanList;
    }
    public void add(NoteBean noteBean){
        noteBeanList.add(noteBean);
    }
    /**
     * Keeps the given list itself, so add and getNoteBeanList then work on the caller's list, and
     * passing null makes the next add throw NullPointerException.
     */
    public void setnoteBeanList(List<NoteBean> noteBean){
         noteBeanList=noteBean;
    }
}
