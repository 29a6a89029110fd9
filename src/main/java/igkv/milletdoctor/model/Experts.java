/*
 * Holds one expert's profile: two ids, a name, a photo as an Android Bitmap, and text for
 * designation, speciality, experience, department, location and language. Each field carries a
 * Gson SerializedName giving its JSON key, which here matches the field name, along with an Expose
 * mark. The constructor fills every field except id, which stays 0 until setId is called.
 */
package igkv.milletdoctor.model;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, and with no empty constructor every instance starts from the nine-argument one.
 */
public class Experts implements Serializable {
    /**
     * Expose only takes effect when Gson is built with excludeFieldsWithoutExposeAnnotation;
     * without that, Gson maps these fields anyway.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * id and expert_id are separate values: the constructor's int argument goes to expert_id, not
     * to id.
     */
    @SerializedName("expert_id")
    @Expose
    private int expert_id;
    @SerializedName("expert_name")
    @Expose
    private String expert_name;
    /**
     * The photo is held as a decoded Bitmap object rather than as a path or raw bytes.
     */
    @SerializedName("expert_photo")
    @Expose
    private Bitmap expert_photo;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("speciality")
    @Expose
    private String speciality;
    @SerializedName("experience")
    @Expose
    private String experience;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("language")
    @Expose
    private String language;

    /**
     * The seven Strings after the photo are positional, so two of them swapped at a call site
     * compile silently and land in the wrong fields.
     */
    public Experts(int expert_id, String expert_name, Bitmap expert_photo, String designation,
                   String speciality, String experience, String department, String location,
                   String language) {
        this.expert_id = expert_id;
        this.expert_name = expert_name;
        this.expert_photo = expert_photo;
        this.designation = designation;
        this.speciality = speciality;
        this.experience = experience;
        this.department = department;
        this.location = location;
        this.language = language;
    }

    public String getDepartment() {
        return department;
    }

    public String getDesignation() {
        return designation;
    }

    public String getExperience() {
        return experience;
    }

    public int getExpert_id() {
        return expert_id;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public Bitmap getExpert_photo() {
        return expert_photo;
    }

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getLocation() {
        return location;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setExpert_id(int expert_id) {
        this.expert_id = expert_id;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public void setExpert_photo(Bitmap expert_photo) {
        this.expert_photo = expert_photo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }
}
