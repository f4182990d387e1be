// Stand-in for the AndroidImagePicker library's picked-image record (not served).
package com.pizidea.imagepicker.bean;

public class ImageItem {
    public String path;
    public String name;
    public long time;

    public ImageItem(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }
}
