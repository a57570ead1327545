/*
 * Describes one image by an id plus thumbnail and original paths, all held in public fields with
 * no accessors.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
	public String imageId;
	public String thumbnailPath;     // 压缩后图片路径
	public String imagePath;         // 原图路径
}
