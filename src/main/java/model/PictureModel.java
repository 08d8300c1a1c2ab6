package model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * One tile of the upload grid: item type 1 is the "add" tile, 2 a picture (url once uploaded,
 * oldPath the local file).
 */
public class PictureModel implements MultiItemEntity, Serializable {
    public String url;
    public String oldPath;
    public boolean isPicture;

    @Override
    public int getItemType() {
        // isPicture defaults to false, so a new PictureModel is the add tile until it is marked as
        // a picture.
        return isPicture ? 2 : 1;
    }
}
