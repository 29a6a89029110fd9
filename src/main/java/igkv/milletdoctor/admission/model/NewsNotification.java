/*
 * Carries one notification: its text, a date string, a numeric notification id, a subtitle, a file
 * path and a numeric detail id. The two ids are primitive ints, so they can never be null and the
 * only constructor must be given both. The four string fields accept null. Getters and setters
 * work on the same public fields.
 */
package igkv.milletdoctor.admission.model;

public class NewsNotification {
    public String notification;
    public String noti_Date;
    /**
     * As an int this id ranges up to 2147483647 and cannot represent a missing value except by a
     * chosen number such as zero.
     */
    public int notification_ID;
    public String sub_Title;
    /**
     * Stored as given; nothing here checks that it names an existing file.
     */
    public String file_Path;
    public int detail_ID;

    public NewsNotification(String notification, String noti_Date, int notification_ID, String sub_Title, String file_Path, int detail_ID) {
        this.notification = notification;
        this.noti_Date = noti_Date;
        this.notification_ID = notification_ID;
        this.sub_Title = sub_Title;
        this.file_Path = file_Path;
        this.detail_ID = detail_ID;
    }

    public int getDetail_ID() {
        return detail_ID;
    }

    public String getFile_Path() {
        return file_Path;
    }

    public String getNoti_Date() {
        return noti_Date;
    }

    public String getNotification() {
        return notification;
    }

    public int getNotification_ID() {
        return notification_ID;
    }

    public String getSub_Title() {
        return sub_Title;
    }

    public void setDetail_ID(int detail_ID) {
        this.detail_ID = detail_ID;
    }

    public void setFile_Path(String file_Path) {
        this.file_Path = file_Path;
    }

    public void setNoti_Date(String noti_Date) {
        this.noti_Date = noti_Date;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public void setNotification_ID(int notification_ID) {
        this.notification_ID = notification_ID;
    }

    public void setSub_Title(String sub_Title) {
        this.sub_Title = sub_Title;
    }
}
