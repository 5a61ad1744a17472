/*
 * Describes one menu entry and defines its identity by name alone.
 */
package com.pribevan.xsb_mine.bean;

public class MineFragmentLayoutBean {

    public String name;
    /**
     * Typed as Object so any icon form fits; toString prints it through the icon's own toString.
     */
    public Object icon;
    public String url;
    public boolean needLogin;
    public int type;


    public MineFragmentLayoutBean() {
    }

    public MineFragmentLayoutBean(String name, Object icon, String url, boolean needLogin, int type) {
        this.name = name;
        this.icon = icon;
        this.url = url;
        this.needLogin = needLogin;
        this.type = type;
    }

    /**
     * Two entries with the same name are equal even if url or type differ, and an instance of a
     * subclass never equals an instance of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        //不要使用instanceof 去比较 因为不管子类都会转成父类类型
        if (MineFragmentLayoutBean.class != o.getClass())
            return false;
        MineFragmentLayoutBean m = (MineFragmentLayoutBean) o;
        // A null name matches only another null name.
        return name != null ? name.equals(m.name) : m.name == null;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals: a null name hashes to 0, and equal names give equal
        // hashes.
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MineFragmentLayoutBean{" +
                "name='" + name + '\'' +
                ", icon=" + icon +
                ", url='" + url + '\'' +
                ", needLogin=" + needLogin +
                ", type=" + type +
                '}';
    }
}
