/*
 * Describes one list row: its display content, a target of generic type CLASS, an optional
 * parameter of type OBJECT, an optional title and a hideLine flag. Each content constructor sets
 * content and targetCls plus at most one of title or hideLine. param is set only through setParam.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

public class RecyclerSkipBean<CLASS,OBJECT> implements Serializable {


    private String content;

    /**
     * CLASS and OBJECT are unbounded, so any target and argument can be carried. Serializing the
     * bean works only if the objects actually stored are themselves Serializable.
     */
    private CLASS targetCls;

    private OBJECT param;

    private String title;

    private boolean hideLine;

    public RecyclerSkipBean(){}

    public RecyclerSkipBean(String content,CLASS targetCls){
        this.content = content;
        this.targetCls = targetCls;
    }

    public RecyclerSkipBean(String content,CLASS targetCls, String title){
        this.content = content;
        this.targetCls = targetCls;
        this.title = title;
    }

    /**
     * Passing false here gives the same result as the two-argument constructor, because hideLine
     * defaults to false.
     */
    public RecyclerSkipBean(String content,CLASS targetCls, boolean hideLine){
        this.content = content;
        this.targetCls = targetCls;
        this.hideLine = hideLine;
    }

    public CLASS getTargetCls() {
        return targetCls;
    }

    public void setTargetCls(CLASS targetCls) {
        this.targetCls = targetCls;
    }

    public OBJECT getParam() {
        return param;
    }

    public void setParam(OBJECT param) {
        this.param = param;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHideLine() {
        return hideLine;
    }

    public void setHideLine(boolean hideLine) {
        this.hideLine = hideLine;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
