package com.JalnoNia.photopick;

import java.io.File;
import java.io.Serializable;

/**
 * Serializable so it can travel in Intents or Bundles. equals and hashCode use all four fields, so
 * keep them in step when a field is added.
 */
public class ImageInfo implements Serializable {

    private static final String prefix = "file://";
    public String path;
    public int width;
    public int height;
    public long photoId;

    public ImageInfo(String fullpath){
        this.path = pathAddPreFix(fullpath);
    }

    public static String pathAddPreFix(String fullpath){
        if (!fullpath.startsWith(prefix)){
            return prefix + fullpath;
        } else return fullpath;
    }

    public static boolean isLocalFile ( String path ) {
        if ( path.startsWith ( prefix ) ) {
            return true;
        } else {
            return false;
        }
    }

    public static File getLocalFile( String pathSrc ) {
        String pathDesc = pathSrc;

        if (isLocalFile(pathSrc)){
            pathDesc = pathSrc.substring ( prefix.length(), pathSrc.length() );
        }

        return new File(pathDesc);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageInfo imageInfo = (ImageInfo) o;

        if (photoId != imageInfo.photoId) return false;
        if (width != imageInfo.width) return false;
        if (height != imageInfo.height) return false;
        return !(path != null ? !path.equals(imageInfo.path) : imageInfo.path != null);

    }

    @Override
    public int hashCode() {
        int result = path != null ? path.hashCode() : 0;
        // Folds the 64-bit id into an int by XORing its high and low halves.
        result = 31 * result + (int) (photoId ^ (photoId >>> 32));
        result = 31 * result + width;
        result = 31 * result + height;
        return result;
    }
}
