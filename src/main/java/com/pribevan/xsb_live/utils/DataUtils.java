/*
 * Supplies fixed sample data: five tab titles and ten generated items.
 */
package com.pribevan.xsb_live.utils;

import com.pribevan.xsb_live.mvvm.model.bean.Item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataUtils {
    public  static  List<String> getTabTitles(){
        // Arrays.asList gives a fixed-size list, so add or remove on it throws
        // UnsupportedOperationException.
        return Arrays.asList("内容推荐","介绍","图文直播","评论","互动");
    }

    public static List<Item> createItems(){
        List<Item> items=new ArrayList<>();
        // Builds items from "id1", "Sender1", "Message1" through "id10"; each call returns a new
        // list.
        for (int i=1;i<=10;i++){
            items.add(new Item("id"+i,"Sender"+i,"Message"+i) );
        }
        return items;
    }
}
