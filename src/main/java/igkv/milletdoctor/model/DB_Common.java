/*
 * Holds up to ten string values in numbered slots, Value0 through Value9, as a general record
 * whose meaning is set by the caller. Each constructor takes from zero to ten strings and fills
 * slots from Value0 upward in argument order, leaving every later slot null. The getters read one
 * slot and the setters overwrite one, whichever constructor built the object.
 */
package igkv.milletdoctor.model;

/**
 * Does no validation or parsing: every slot is a plain String, so any number or date stored here
 * stays text and the caller converts it.
 */
public class DB_Common {
    /**
     * Slots are independent and nothing keeps them filled in order; for example, setValue5 on an
     * object built with one argument leaves Value1 through Value4 null.
     */
    private String Value0;
    private String Value1;
    private String Value2;
    private String Value3;
    private String Value4;
    private String Value5;
    private String Value6;
    private String Value7;
    private String Value8;
    private String Value9;


    /**
     * Leaves all ten slots null for the setters to fill.
     */
    public DB_Common()
    {}

    public DB_Common(
            String Value0
    )
    {
        this.Value0 = Value0;
    }

    /**
     * Example: new DB_Common("a", "b") stores "a" in Value0 and "b" in Value1, and getValue2 then
     * returns null.
     */
    public DB_Common(
            String Value0,String Value1
    )
    {
        this.Value0 = Value0;
        this.Value1 = Value1;
    }

    public DB_Common(
            String Value0,String Value1,String Value2
    )
    {
        this.Value0 = Value0;
        this.Value1 = Value1;
        this.Value2 = Value2;
    }

    public DB_Common(
            String Value0,String Value1,String Value2,String Value3
    )
    {
        this.Value0 = Value0;
        this.Value1 = Value1;
        this.Value2 = Value2;
        this.Value3 = Value3;
    }

    public DB_Common(
            String Value0,String Value1,String Value2,String Value3,String Value4
    )
    {
        this.Value0 = Value0;
        this.Value1 = Value1;
        this.Value2 = Value2;
        this.Value3 = Value3;
        this.Value4 = Value4;
    }

    public DB_Common(
            String Value0,String Value1,String Value2,String Value3,String Value4,String Value5
    )
    {
        this.Value0 = Value0;
        this.Value1 = Value1;
        this.Value2 = Value2;
        this.Value3 = Value3;
        this.Value4 = Value4;
        this.Value5 = Value5;
    }

    public DB_Common(
            String Value0,String Value1,String Value2,String Value3,String Value4,String Value5,String Value6
    )
    {
        this.Value0 = Value0;
        this.Value1 = Value1;
        this.Value2 = Value2;
        this.Value3 = Value3;
        this.Value4 = Value4;
        this.Value5 = Value5;
        this.Value6 = Value6;
    }

    /**
     * Arguments map by position, so two values swapped at a call site compile and land in each
     * other's slots.
     */
    public DB_Common(
            String Value0,String Value1,String Value2,String Value3,String Value4,
            String Value5,String Value6,String Value7
    )
    {
        this.Value0 = Value0;
        this.Value1 = Value1;
        this.Value2 = Value2;
        this.Value3 = Value3;
        this.Value4 = Value4;
        this.Value5 = Value5;
        this.Value6 = Value6;
        this.Value7 = Value7;
    }

    public DB_Common(
            String Value0,String Value1,String Value2,String Value3,String Value4,
            String Value5,String Value6,String Value7,String Value8
    )
    {
        this.Value0 = Value0;
        this.Value1 = Value1;
        this.Value2 = Value2;
        this.Value3 = Value3;
        this.Value4 = Value4;
        this.Value5 = Value5;
        this.Value6 = Value6;
        this.Value7 = Value7;
        this.Value8 = Value8;
    }

    /**
     * The widest overload fills every slot; no overload takes more than ten values.
     */
    public DB_Common(
            String Value0,String Value1,String Value2,String Value3,String Value4,
            String Value5,String Value6,String Value7,String Value8,String Value9
    )
    {
        this.Value0 = Value0;
        this.Value1 = Value1;
        this.Value2 = Value2;
        this.Value3 = Value3;
        this.Value4 = Value4;
        this.Value5 = Value5;
        this.Value6 = Value6;
        this.Value7 = Value7;
        this.Value8 = Value8;
        this.Value9 = Value9;
    }

    /**
     * Getters return the stored reference as is, null included, with no default.
     */
    public String getValue0(){
        return this.Value0;
    }
    public String getValue1(){
        return this.Value1;
    }
    public String getValue2(){
        return this.Value2;
    }
    public String getValue3(){
        return this.Value3;
    }

    public String getValue4(){
        return this.Value4;
    }

    public String getValue5(){
        return this.Value5;
    }

    public String getValue6(){
        return this.Value6;
    }

    public String getValue7(){
        return this.Value7;
    }

    public String getValue8(){
        return this.Value8;
    }

    public String getValue9(){
        return this.Value9;
    }

    /**** set  ***/
    public void setValue0(String Value){
        // Each setter replaces one slot with whatever is passed, null included, and leaves the
        // other slots alone.
        this.Value0 = Value;
    }
    public void setValue1(String Value){
        this.Value1 = Value;
    }
    public void setValue2(String Value){
        this.Value2 = Value;
    }
    public void setValue3(String Value){
        this.Value3 = Value;
    }
    public void setValue4(String Value){
        this.Value4 = Value;
    }
    public void setValue5(String Value){
        this.Value5 = Value;
    }
    public void setValue6(String Value){
        this.Value6 = Value;
    }
    public void setValue7(String Value){
        this.Value7 = Value;
    }
    public void setValue8(String Value){
        this.Value8 = Value;
    }
    public void setValue9(String Value){
        this.Value9 = Value;
    }


}
