/*
 * Holds a query's integer id and its name as a mutable, Serializable pair. The constructor sets
 * both fields, and the getters and setters read or replace each field directly.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

public class QueryModel implements Serializable
{
    private int query_id;

    private String query_name;

    public QueryModel(int query_id, String query_name)
    {
        this.query_id = query_id;
        this.query_name = query_name;
    }

    public int getQuery_id() {
        return query_id;
    }

    public String getQuery_name() {
        return query_name;
    }

    public void setQuery_id(int query_id) {
        this.query_id = query_id;
    }

    public void setQuery_name(String query_name) {
        this.query_name = query_name;
    }
}
