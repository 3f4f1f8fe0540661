/*
 * A greenDAO entity with a database-assigned id and the keyword text; SearchHistoryDao maps it to
 * table SEARCH_HISTORY.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索历史: one keyword the user has searched, kept in the local database.
 */
@Entity
public class SearchHistory {

    /**
     * Long, not long, so a new object can have a null id; the DAO leaves _id unbound and SQLite
     * picks the value.
     */
    @Id(autoincrement = true)
    private Long id;
    private String keyword;

    /**
     * Used for a new search: the id stays null until the insert fills it.
     */
    public SearchHistory(String keyword) {
        this.keyword = keyword;
    }

    public SearchHistory(Long id, String keyword) {
        this.id = id;
        this.keyword = keyword;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
