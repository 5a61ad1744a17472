/*
 * Serializable description of one top tab, built either empty or from an id, name and sort number.
 */
package com.pribevan.xsb_service.bean;

import java.io.Serializable;

/**
 * 应用服务=》顶部
 */
public class ServiceTab implements Serializable {
    public String category_id;//id
    public String category_name;//分类名称
    public Long category_sort_number;
    public boolean hasSub =false;//是否有sub

    public ServiceTab(){

    }

    /**
     * The primitive sort number is boxed into the Long field; hasSub stays false unless set
     * afterwards.
     */
    public ServiceTab(String id,String name,long sort_number){
        this.category_id= id;
        this.category_name =name;
        this.category_sort_number =sort_number;
    }

}
