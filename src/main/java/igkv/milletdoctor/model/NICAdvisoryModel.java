/*
 * Holds one advisory record in one of several shapes: a header, a detail tied to a header, a bare
 * detail, or a full row with location, category, crop and text. Each shape has its own constructor
 * that fills only its own fields; every other String stays null and isHeader stays false until
 * setHeader is called. Every value is a String, including ids, dates and lat, so nothing is parsed
 * or checked here, and callers read back whichever subset their constructor filled.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

/**
 * Serializable; with no empty constructor, each instance starts from one of the four overloads
 * below.
 */
public class NICAdvisoryModel implements Serializable {

    /**
     * No constructor sets isHeader; it defaults to false, so code that marks a header row must
     * call setHeader(true) after building it.
     */
    private boolean isHeader;
    /**
     * The fields fall into two groups that no constructor mixes: the adv header and detail fields,
     * and the location, category, crop and text fields filled by the widest constructor.
     */
    private String advDetailsId, advDetails, advHeaderCheckId,
            advHeaderId, advHeaderName,
            advDate, customDate, catId, categoryName, stateLgCode, stateName,
            districtLgCode, districtName, blockLgCode, blockName, lat, log,
            regLangId, regLangName, weatherSummaryEng, weatherSummaryReg,
            generalAdvisoryEng, generalAdvisoryReg, smsEng, smsReg,
            typeId, cropName, advisoryEng, advisoryReg;


    /**
     * Header shape: sets advHeaderId, advHeaderName, advHeaderCheckId and advDate, while
     * advDetails and advDetailsId stay null.
     */
    public NICAdvisoryModel(String advHeaderId, String advHeaderName,
                            String advHeaderCheckId, String advDate) {
        this.advHeaderId = advHeaderId;
        this.advHeaderName = advHeaderName;
        this.advHeaderCheckId = advHeaderCheckId;
        this.advDate = advDate;
    }

    /**
     * advHeaderCheckId is the one field that this constructor and the header constructor both set.
     * Every parameter of the overloads is a String, so the argument count alone picks one: two
     * arguments choose the bare detail, three choose this one and four choose the header.
     */
    public NICAdvisoryModel(String advDetailsId, String advHeaderCheckId, String advDetails) {
        this.advDetailsId = advDetailsId;
        this.advHeaderCheckId = advHeaderCheckId;
        this.advDetails = advDetails;
    }

    /**
     * Bare detail: only advDetailsId and advDetails are set, so getAdvHeaderCheckId returns null.
     */
    public NICAdvisoryModel(String advDetailsId, String advDetails) {
        this.advDetailsId = advDetailsId;
        this.advDetails = advDetails;
    }

    /**
     * Takes 23 Strings in a fixed order, from customDate to advisoryReg. Because every parameter
     * is a String, a shifted or swapped argument still compiles and lands in a neighbouring field;
     * for example, passing stateName before stateLgCode stores the name as the code.
     */
    public NICAdvisoryModel(String customDate, String catId, String categoryName, String stateLgCode, String stateName, String districtLgCode, String districtName, String blockLgCode, String blockName, String lat, String log, String regLangId, String regLangName, String weatherSummaryEng, String weatherSummaryReg, String generalAdvisoryEng, String generalAdvisoryReg, String smsEng, String smsReg, String typeId, String cropName, String advisoryEng, String advisoryReg) {
        this.customDate = customDate;
        this.catId = catId;
        this.categoryName = categoryName;
        this.stateLgCode = stateLgCode;
        this.stateName = stateName;
        this.districtLgCode = districtLgCode;
        this.districtName = districtName;
        this.blockLgCode = blockLgCode;
        this.blockName = blockName;
        // lat and log are kept as the text received, so any numeric use needs parsing by the
        // caller.
        this.lat = lat;
        this.log = log;
        this.regLangId = regLangId;
        this.regLangName = regLangName;
        // Each text comes in an Eng and a Reg version, and the constructor stores both side by
        // side in separate fields without choosing between them.
        this.weatherSummaryEng = weatherSummaryEng;
        this.weatherSummaryReg = weatherSummaryReg;
        this.generalAdvisoryEng = generalAdvisoryEng;
        this.generalAdvisoryReg = generalAdvisoryReg;
        this.smsEng = smsEng;
        this.smsReg = smsReg;
        this.typeId = typeId;
        this.cropName = cropName;
        this.advisoryEng = advisoryEng;
        this.advisoryReg = advisoryReg;
    }

    /**
     * Getters return whatever the chosen constructor or a later setter stored; on an object built
     * by the header constructor, getCropName, for example, returns null.
     */
    public String getAdvDate() {
        return advDate;
    }

    public String getAdvDetails() {
        return advDetails;
    }

    public String getAdvDetailsId() {
        return advDetailsId;
    }

    public String getAdvHeaderCheckId() {
        return advHeaderCheckId;
    }

    public String getAdvHeaderId() {
        return advHeaderId;
    }

    public String getAdvHeaderName() {
        return advHeaderName;
    }

    public String getAdvisoryEng() {
        return advisoryEng;
    }

    public String getAdvisoryReg() {
        return advisoryReg;
    }

    public String getBlockLgCode() {
        return blockLgCode;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getCatId() {
        return catId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCropName() {
        return cropName;
    }

    public String getCustomDate() {
        return customDate;
    }

    public String getDistrictLgCode() {
        return districtLgCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getGeneralAdvisoryEng() {
        return generalAdvisoryEng;
    }

    public String getGeneralAdvisoryReg() {
        return generalAdvisoryReg;
    }

    public String getLat() {
        return lat;
    }

    public String getLog() {
        return log;
    }

    public String getRegLangId() {
        return regLangId;
    }

    public String getRegLangName() {
        return regLangName;
    }

    public String getSmsEng() {
        return smsEng;
    }

    public String getSmsReg() {
        return smsReg;
    }

    public String getStateLgCode() {
        return stateLgCode;
    }

    public String getStateName() {
        return stateName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getWeatherSummaryEng() {
        return weatherSummaryEng;
    }

    public String getWeatherSummaryReg() {
        return weatherSummaryReg;
    }

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Each setter replaces one field and can fill fields outside the constructor's shape, so one
     * object can end up holding header and detail values together.
     */
    public void setAdvDate(String advDate) {
        this.advDate = advDate;
    }

    public void setAdvDetails(String advDetails) {
        this.advDetails = advDetails;
    }

    public void setAdvDetailsId(String advDetailsId) {
        this.advDetailsId = advDetailsId;
    }

    public void setAdvHeaderCheckId(String advHeaderCheckId) {
        this.advHeaderCheckId = advHeaderCheckId;
    }

    public void setAdvHeaderId(String advHeaderId) {
        this.advHeaderId = advHeaderId;
    }

    public void setAdvHeaderName(String advHeaderName) {
        this.advHeaderName = advHeaderName;
    }

    public void setAdvisoryEng(String advisoryEng) {
        this.advisoryEng = advisoryEng;
    }

    public void setAdvisoryReg(String advisoryReg) {
        this.advisoryReg = advisoryReg;
    }

    public void setBlockLgCode(String blockLgCode) {
        this.blockLgCode = blockLgCode;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setCustomDate(String customDate) {
        this.customDate = customDate;
    }

    public void setDistrictLgCode(String districtLgCode) {
        this.districtLgCode = districtLgCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setGeneralAdvisoryEng(String generalAdvisoryEng) {
        this.generalAdvisoryEng = generalAdvisoryEng;
    }

    public void setGeneralAdvisoryReg(String generalAdvisoryReg) {
        this.generalAdvisoryReg = generalAdvisoryReg;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setRegLangId(String regLangId) {
        this.regLangId = regLangId;
    }

    public void setRegLangName(String regLangName) {
        this.regLangName = regLangName;
    }

    public void setSmsEng(String smsEng) {
        this.smsEng = smsEng;
    }

    public void setSmsReg(String smsReg) {
        this.smsReg = smsReg;
    }

    public void setStateLgCode(String stateLgCode) {
        this.stateLgCode = stateLgCode;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setWeatherSummaryEng(String weatherSummaryEng) {
        this.weatherSummaryEng = weatherSummaryEng;
    }

    public void setWeatherSummaryReg(String weatherSummaryReg) {
        this.weatherSummaryReg = weatherSummaryReg;
    }
}
