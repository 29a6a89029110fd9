/*
 * Carries one delivery person's details as eight strings, set once in the constructor and read
 * back unchanged through one getter each.
 */
package igkv.obtetix.Model;

/**
 * One delivery person offered for an order. Rate, transport charge, address and distance are
 * already formatted display text.
 */
public class CH_DeliveryPerson {

    /**
     * The person's identifier, kept as text.
     */
    public String personID;
    public String personName;
    public String personPhotoUrl;
    public String serviceRate;
    public String transportCharge;
    public String personAddress;
    public String distanceFromYourLocation;
    public String mobileNumber;

    /**
     * All eight parameters are String, so the compiler cannot catch arguments in the wrong order.
     * Callers must follow the declared order, from personID to mobileNumber.
     */
    public CH_DeliveryPerson(String personID, String personName, String personPhotoUrl, String serviceRate, String transportCharge, String personAddress, String distanceFromYourLocation, String mobileNumber) {
        this.personID = personID;
        this.personName = personName;
        this.personPhotoUrl = personPhotoUrl;
        this.serviceRate = serviceRate;
        this.transportCharge = transportCharge;
        this.personAddress = personAddress;
        this.distanceFromYourLocation = distanceFromYourLocation;
        this.mobileNumber = mobileNumber;
    }

    public String getDistanceFromYourLocation() {
        return distanceFromYourLocation;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPersonAddress() {
        return personAddress;
    }

    public String getPersonID() {
        return personID;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonPhotoUrl() {
        return personPhotoUrl;
    }

    public String getServiceRate() {
        return serviceRate;
    }

    public String getTransportCharge() {
        return transportCharge;
    }
}
