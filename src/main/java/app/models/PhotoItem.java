/*
 * GlobalAppData.fetchAPPData builds these, and removeSelectedImage lowers selectedCount.
 */
package app.models;

/**
 * One photo of the device: its folder, its file and how often it is chosen.
 */
public class PhotoItem {
    public String folderName;
    public String imagePath;
    public int selectedCount;
}
