/*
 * Write-only request body for a room report; typeId is an int while roomId is a String, and images
 * takes one already-encoded string rather than a list.
 */
package model.postmodel;

/**
 * Request body: report a room.
 */
public class ReportRoomPostModel {
    private String content;
    private int typeId;
    private String roomId;
    /** JSON array of image urls */
    private String images;

    public void setContent(String content) {
        this.content = content;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
