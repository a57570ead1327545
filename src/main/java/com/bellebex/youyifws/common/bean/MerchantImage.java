/*
 * Describes one merchant image: the image string, its type tag and a file suffix. It also has an
 * original path, which is filled only through setOriPath.
 */
package com.bellebex.youyifws.common.bean;

public class MerchantImage {
	private String img;
	
	private String imgType;
	
	private String imgSuffix;
	
	private String oriPath;
	
	public MerchantImage(String img,String imgType){
		this.img = img;
		this.imgType = imgType;
		// This suffix includes the dot, so appending it to a base name gives, for example, "a" +
		// ".jpg" = "a.jpg". setImgSuffix can replace it.
		this.imgSuffix = ".jpg" ;
	}

	public String getImgType() {
		return imgType;
	}

	public void setImgType(String imgType) {
		this.imgType = imgType;
	}

	public String getImgSuffix() {
		return imgSuffix;
	}

	public void setImgSuffix(String imgSuffix) {
		this.imgSuffix = imgSuffix;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getOriPath() {
		return oriPath;
	}

	public void setOriPath(String oriPath) {
		this.oriPath = oriPath;
	}
	
	

}
