/*
 * Carries one image as a string together with a type tag and a file suffix. It can also hold a
 * decoded Bitmap, which is set through the three-argument constructor or setBitmap.
 */
package com.bellebex.youyifws.common.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class MImage implements Serializable{
	private String img;
	
	private String imgType;
	
	private String imgSuffix;
	
	private Bitmap bitmap;
	
	public MImage(String img,String imgType){
		this.img = img;
		// The suffix is stored without a leading dot, unlike MerchantImage, which uses ".jpg".
		// Code that builds file names must allow for which of the two classes it is reading.
		this.imgSuffix = "jpg";
		this.imgType = imgType;
	}

	
	/**
	 * The string and the Bitmap are stored independently, and nothing checks that they describe
	 * the same image.
	 */
	public MImage(Bitmap bitmap,String img,String imgType){
		this.img = img;
		this.imgSuffix = "jpg";
		this.imgType = imgType;
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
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
	

}
