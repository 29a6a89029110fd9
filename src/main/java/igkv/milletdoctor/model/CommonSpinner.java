package igkv.milletdoctor.model;

import java.io.Serializable;

/**
 * Pairs an integer id with a display name, plus an optional second id kept as text, for choice
 * lists.
 */
public class CommonSpinner implements Serializable
{
    private int id;
    private String other_id;
    private String name;

    /**
     * This form leaves other_id null, so callers reading getOther_id must handle a missing value.
     */
    public CommonSpinner(int id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public CommonSpinner(int id, String name, String other_id)
    {
        this.id = id;
        this.name = name;
        this.other_id = other_id;
    }

    public int getId()
    {
        return this.id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getOther_id()
    {
        return this.other_id;
    }

    public void setOther_id(String other_id)
    {
        this.other_id = other_id;
    }
}
