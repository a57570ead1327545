/*
 * Groups ImageItem entries under a bucket name; the public count starts at 0 and is assigned
 * directly, never derived from imageList's size.
 */
package com.bellebex.youyifws.common.bean;

import java.util.List;

public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;
}
