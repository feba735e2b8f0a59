/*
 * A greenDAO entity that pairs a chat contact's Easemob id in huanXinId with a remark. id is the
 * database row key.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat.cache;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 聊天对象的本地备注
 */
@Entity
public class CustomerCacheInfo {
    /**
     * Boxed Long, so an unsaved row can hold null until the database assigns a key.
     */
    @Id
    private Long id;
    private String huanXinId;
    private String remark;

    /**
     * All-fields constructor for building a full row; the empty one below lets setters fill it.
     */
    public CustomerCacheInfo(Long id, String huanXinId, String remark) {
        this.id = id;
        this.huanXinId = huanXinId;
        this.remark = remark;
    }

    public CustomerCacheInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHuanXinId() {
        return this.huanXinId;
    }

    public void setHuanXinId(String huanXinId) {
        this.huanXinId = huanXinId;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
