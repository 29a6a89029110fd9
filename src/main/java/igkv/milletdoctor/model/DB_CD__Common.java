/*
 * A general holder for up to twelve strings whose meaning is set by each caller, not by this
 * class. Its constructors fill the first two, four or all twelve slots, and every slot left out
 * stays null. The slots are read and replaced one by one through numbered getters and setters, so
 * a caller and its reader must agree on which number holds which value.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

/*
 * -------------------------------------------------------------------------------------------------
 * Model Class for Common Data (for Various Data which is applicable for all or many columns)
 * -------------------------------------------------------------------------------------------------
 */

public class DB_CD__Common implements Serializable
{
    /**
     * The twelve slots are numbered from 1 to 12, and every getter and setter reads or writes
     * exactly the slot of its own number.
     */
    private String _String1;
    private String _String2;
    private String _String3;
    private String _String4;
    private String _String5;
    private String _String6;
    private String _String7;
    private String _String8;
    private String _String9;
    private String _String10;
    private String _String11;
    private String _String12;

    public DB_CD__Common()
    {}

    /**
     * Fills slots 1 and 2 only, so get_String3 through get_String12 return null on an object built
     * this way.
     */
    public DB_CD__Common(String string1, String string2)
    {
        _String1 = string1;
        _String2 = string2;
    }

    /**
     * Fills slots 1 to 4 only, so slots 5 to 12 stay null until their setters are called.
     */
    public DB_CD__Common(String string1, String string2, String string3, String string4)
    {
        _String1 = string1;
        _String2 = string2;
        _String3 = string3;
        _String4 = string4;
    }

    /**
     * Maps each argument to the slot of the same number. For example, the ninth argument is
     * returned by get_String9.
     */
    public DB_CD__Common(String string1, String string2, String string3, String string4,
                         String string5, String string6, String string7, String string8,
                         String string9, String string10, String string11, String string12)
    {
        _String1 = string1;
        _String2 = string2;
        _String3 = string3;
        _String4 = string4;
        _String5 = string5;
        _String6 = string6;
        _String7 = string7;
        _String8 = string8;
        _String9 = string9;
        _String10 = string10;
        _String11 = string11;
        _String12 = string12;
    }

    public String get_String1()
    {
        return _String1;
    }

    public void set_String1(String _String1)
    {
        this._String1 = _String1;
    }

    public String get_String2()
    {
        return _String2;
    }

    public void set_String2(String _String2)
    {
        this._String2 = _String2;
    }

    public String get_String3()
    {
        return _String3;
    }

    public void set_String3(String _String3)
    {
        this._String3 = _String3;
    }

    public String get_String4()
    {
        return _String4;
    }

    public void set_String4(String _String4)
    {
        this._String4 = _String4;
    }

    public String get_String5()
    {
        return _String5;
    }

    public void set_String5(String _String5)
    {
        this._String5 = _String5;
    }

    public String get_String6()
    {
        return _String6;
    }

    public void set_String6(String _String6)
    {
        this._String6 = _String6;
    }

    public String get_String7()
    {
        return _String7;
    }

    public void set_String7(String _String7)
    {
        this._String7 = _String7;
    }

    public String get_String8()
    {
        return _String8;
    }

    public void set_String8(String _String8)
    {
        this._String8 = _String8;
    }

    public String get_String9()
    {
        return _String9;
    }

    public void set_String9(String _String9)
    {
        this._String9 = _String9;
    }

    public String get_String10()
    {
        return _String10;
    }

    public void set_String10(String _String10)
    {
        this._String10 = _String10;
    }

    public String get_String11()
    {
        return _String11;
    }

    public void set_String11(String _String11)
    {
        this._String11 = _String11;
    }

    public String get_String12()
    {
        return _String12;
    }

    public void set_String12(String _String12)
    {
        // Like every setter here, it replaces only this one slot and leaves the other eleven
        // unchanged.
        this._String12 = _String12;
    }
}
