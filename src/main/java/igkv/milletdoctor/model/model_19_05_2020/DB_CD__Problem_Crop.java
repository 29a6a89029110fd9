/*
 * Holds one row that links a problem id to a crop id, identified by its own problem-crop id, with
 * a timestamp string and no deleted field. The accessors read and write the public fields
 * directly.
 */
package igkv.milletdoctor.model.model_19_05_2020;

public class DB_CD__Problem_Crop {

    public int problemId;
    public int cropId;
    public String lastInsertDatetime;
    public int problemCropId;

    public DB_CD__Problem_Crop() {
    }

    /**
     * The constructor takes problem id, crop id, then problemCropId, while problemCropId is
     * declared last among the fields. All three are int, so a wrong order still compiles and
     * stores values in the wrong fields.
     */
    public DB_CD__Problem_Crop(int ProblemId, int CropId, int ProblemCropId, String last_insert_datetime) {
        this.problemId = ProblemId;
        this.cropId = CropId;
        this.lastInsertDatetime = last_insert_datetime;
        this.problemCropId = ProblemCropId;
    }

    public String getLast_Insert_Datetime() {
        return this.lastInsertDatetime;
    }

    public int get_Crop_Id() {
        return this.cropId;
    }

    public int get_Problem_Crop_id() {
        return this.problemCropId;
    }

    public int get_Problem_Id() {
        return this.problemId;
    }

    public void setLast_Insert_Datetime(String last_insert_datetime) {
        this.lastInsertDatetime = last_insert_datetime;
    }

    public void set_Crop_Id(int crop_Id) {
        this.cropId = crop_Id;
    }

    public void set_Problem_Crop_id(int problem_Crop_id) {
        this.problemCropId = problem_Crop_id;
    }

    public void set_Problem_Id(int problem_Id) {
        this.problemId = problem_Id;
    }
}
